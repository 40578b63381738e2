// Stand-in for the Titanium SDK's root activity: it has the app verify its modules, then shows
// the app info's name as its title and goes fullscreen when the app info asks for it.
package org.appcelerator.titanium;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

public class TiRootActivity extends Activity
{
	private static final String TAG = "TiRootActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		TiApplication app = (TiApplication) getApplication();
		Log.i(TAG, "verifyCustomModules");
		app.verifyCustomModules(this);
		setTitle(app.appInfo.getName());
		if (app.appInfo.isFullscreen()) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}
}
