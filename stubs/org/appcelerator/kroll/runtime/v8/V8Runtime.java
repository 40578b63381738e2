// Stand-in for the Titanium SDK's V8 runtime: an external module is only logged.
package org.appcelerator.kroll.runtime.v8;

import android.util.Log;

import org.appcelerator.kroll.KrollRuntime;

public final class V8Runtime extends KrollRuntime
{
	public void addExternalModule(String libName, Class<?> moduleClass)
	{
		Log.i("V8Runtime", this + " addExternalModule " + libName + " " + moduleClass.getName());
	}
}
