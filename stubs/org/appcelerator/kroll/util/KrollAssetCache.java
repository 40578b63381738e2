// Stand-in for the Titanium SDK's asset cache: init is only logged.
package org.appcelerator.kroll.util;

import android.content.Context;
import android.util.Log;

public final class KrollAssetCache
{
	public static void init(Context context)
	{
		Log.i("KrollAssetCache", "init");
	}
}
