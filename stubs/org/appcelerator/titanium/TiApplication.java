// Stand-in for the Titanium SDK's application class: it logs each call that the app makes.
package org.appcelerator.titanium;

import android.app.Application;
import android.util.Log;

public abstract class TiApplication extends Application
{
	private static final String TAG = "TiApplication";

	protected ITiAppInfo appInfo;

	@Override
	public void onCreate()
	{
		super.onCreate();
		Log.i(TAG, "onCreate");
	}

	protected void postAppInfo()
	{
		Log.i(TAG, "postAppInfo " + appInfo.getId() + " " + appInfo.getName() + " " + appInfo.getVersion());
	}

	protected void postOnCreate()
	{
		Log.i(TAG, "postOnCreate");
	}

	public abstract void verifyCustomModules(TiRootActivity rootActivity);
}
