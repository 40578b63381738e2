// Stand-in for the Titanium SDK's module base class: a module info record is only logged.
package org.appcelerator.kroll;

import android.util.Log;

public class KrollModule
{
	public static void addCustomModuleInfo(KrollModuleInfo info)
	{
		Log.i("KrollModule", "addCustomModuleInfo " + info.id + " " + info.version);
	}
}
