// Stand-in for the com.foodtecsolutions.exceptionhandler Titanium module: its onAppCreate hook only logs the app it gets.
package com.foodtecsolutions.exceptionhandler;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class ExceptionhandlerModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("ExceptionhandlerModule", "onAppCreate " + app.getClass().getName());
	}
}
