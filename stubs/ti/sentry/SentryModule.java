// Stand-in for the ti.sentry Titanium module: its onAppCreate hook only logs the app it gets.
package ti.sentry;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class SentryModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("SentryModule", "onAppCreate " + app.getClass().getName());
	}
}
