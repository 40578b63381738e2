// Stand-in for the Titanium SDK's Kroll runtime: init only logs the runtime that it is handed.
package org.appcelerator.kroll;

import android.content.Context;
import android.util.Log;

public abstract class KrollRuntime
{
	public static void init(Context context, KrollRuntime runtime)
	{
		Log.i("KrollRuntime", "init " + runtime);
	}
}
