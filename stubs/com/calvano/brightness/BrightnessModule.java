// Stand-in for the com.calvano.brightness Titanium module: its onAppCreate hook only logs the app it gets.
package com.calvano.brightness;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class BrightnessModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("BrightnessModule", "onAppCreate " + app.getClass().getName());
	}
}
