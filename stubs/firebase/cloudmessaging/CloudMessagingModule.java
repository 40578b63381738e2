// Stand-in for the firebase.cloudmessaging Titanium module: its onAppCreate hook only logs the app it gets.
package firebase.cloudmessaging;

import android.util.Log;

import org.appcelerator.titanium.TiApplication;

public final class CloudMessagingModule
{
	public static void onAppCreate(TiApplication app)
	{
		Log.i("CloudMessagingModule", "onAppCreate " + app.getClass().getName());
	}
}
