/*
 * Drives app start-up in a fixed order. Metadata and asset access are wired up before
 * TiApplication.onCreate runs. The V8 runtime is fully populated with module bootstrap classes
 * before it is handed to KrollRuntime.init. Afterwards each module's onAppCreate hook, where one
 * exists, runs just before that module's info is recorded. Module classes are resolved by name at
 * run time, so a module absent from the build only shows up as a failure when the app starts, and
 * that failure aborts start-up.
 */
package com.calvano.doublegspizza;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetCache;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Titanium Application class that is bundled with the application. Must extend
 * {@link TiApplication}.
 *
 * Creates the V8 Kroll runtime, registers every external module's bootstrap class
 * with it, calls the modules' onAppCreate hooks and records their module info.
 * Any failure while doing so is rethrown as a {@link RuntimeException}.
 */
public final class GgPizzaCoApplication extends TiApplication
{
	/**
	 * Log tag used for every error message written while modules are registered or their hooks are
	 * invoked.
	 */
	private static final String TAG = "GgPizzaCoApplication";

	@Override
	public void onCreate()
	{
		// Set up asset crypt and the kroll asset cache before the kroll runtime is created.
		appInfo = new GgPizzaCoAppInfo(this);

		// The crypt helper is installed before the asset cache is initialised and before the base
		// onCreate runs, so it is in place before either of them does its work.
		KrollAssetHelper.setAssetCrypt(new AssetCryptImpl());
		KrollAssetCache.init(this);

		// The appInfo field is assigned above so that it is already set while the base onCreate
		// and postAppInfo run. Moving the assignment below this call would leave the field null
		// during that setup.
		super.onCreate();

		postAppInfo();

		// Create the kroll runtime and register the external modules
		V8Runtime runtime = new V8Runtime();

		// Every registration block follows the same pattern: the bootstrap class is loaded by name
		// and bound to the module id given as the first argument, and the raw Class cast drops the
		// wildcard type that Class.forName returns. Any Throwable is caught here, including
		// ClassNotFoundException or an Error raised while the class initialises. It is logged and
		// rethrown, so onCreate stops at the first module that fails and the later modules are
		// never registered.
		try {
			runtime.addExternalModule("facebook", (Class) Class.forName("facebook.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "facebook.TiModuleBootstrap");
			// A RuntimeException passes through unchanged. Anything else, such as a checked
			// ClassNotFoundException or a NoClassDefFoundError, is wrapped on the next line, so
			// callers only ever see an unchecked exception.
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("ti.map", (Class) Class.forName("ti.map.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.map.TiModuleBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.foodtecsolutions.exceptionhandler", (Class) Class.forName("com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("com.calvano.brightness", (Class) Class.forName("com.calvano.brightness.BrightnessBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "com.calvano.brightness.BrightnessBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		// Registration order follows the source order, so a failure here leaves the two earlier
		// modules registered and none of the later ones.
		try {
			runtime.addExternalModule("ti.sentry", (Class) Class.forName("ti.sentry.SentryBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.sentry.SentryBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("firebase.core", (Class) Class.forName("firebase.core.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "firebase.core.TiModuleBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("firebase.analytics", (Class) Class.forName("firebase.analytics.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "firebase.analytics.TiModuleBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("ti.playservices", (Class) Class.forName("ti.playservices.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.playservices.TiModuleBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("firebase.cloudmessaging", (Class) Class.forName("firebase.cloudmessaging.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "firebase.cloudmessaging.TiModuleBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		try {
			runtime.addExternalModule("ti.webdialog", (Class) Class.forName("ti.webdialog.TiModuleBootstrap"));
		} catch (Throwable t) {
			Log.e(TAG, "Failed to add external module: " + "ti.webdialog.TiModuleBootstrap");
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}

		// The runtime is handed over only after all ten external modules are registered on it. A
		// registration placed after this call would come after the runtime has already been given
		// to KrollRuntime.
		KrollRuntime.init(this, runtime);
		postOnCreate();

		// From here on the ordering is per module. Where a module has an onAppCreate hook, the
		// hook runs immediately before that module's info is added; modules without a hook only
		// have their info recorded. The eight string arguments go into KrollModuleInfo as they
		// stand.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"Facebook",
			"facebook",
			"e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9",
			"11.0.2",
			"facebook",
			"Jordan Example and Sam Placeholder (Appcelerator)",
			"Apache License Version 2.0",
			"Copyright (c) 2014 by Jordan Example, Copyright (c) 2009-present by Axway Inc."
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"map",
			"ti.map",
			"f0d8fd44-86d2-4730-b67d-bd454577aeee",
			"5.0.1",
			"External version of Map module using native Google Maps library",
			"Appcelerator",
			"Apache Public License v2",
			"Copyright (c) 2013-present by Axway, Inc."
		));
		// The hook is looked up as a public method onAppCreate(TiApplication) and invoked with a
		// null receiver, so it has to be static. A missing class or method raises
		// ClassNotFoundException or NoSuchMethodException, which is wrapped like any other checked
		// exception.
		try {
			Class<?> clazz = Class.forName("com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.foodtecsolutions.exceptionhandler.ExceptionhandlerModule" + "." + "onAppCreate" + "()");
			// Method.invoke reports an exception thrown inside the hook as an
			// InvocationTargetException. Unwrapping it means that, for example, an
			// IllegalStateException thrown by onAppCreate is rethrown as itself, instead of as a
			// RuntimeException wrapping the reflection wrapper.
			if (t instanceof InvocationTargetException) {
				Throwable target = ((InvocationTargetException) t).getCause();
				// getCause can return null, in which case the InvocationTargetException itself is
				// kept and wrapped below.
				if (target != null) {
					t = target;
				}
			}
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"exceptionhandler",
			"com.foodtecsolutions.exceptionhandler",
			"fcc15933-afc2-4eed-b3f0-efc51f96282f",
			"2.0",
			"My module",
			"Your Name",
			"Specify your license",
			"Copyright (c) 2014 by Your Company"
		));
		// This uses the same reflective hook pattern as above, for the module registered under
		// com.calvano.brightness; its info is recorded only if the hook returns normally.
		try {
			Class<?> clazz = Class.forName("com.calvano.brightness.BrightnessModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "com.calvano.brightness.BrightnessModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException) {
				Throwable target = ((InvocationTargetException) t).getCause();
				if (target != null) {
					t = target;
				}
			}
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"brightness",
			"com.calvano.brightness",
			"12464e83-9b4a-4688-9ea9-1d2fa27b9533",
			"2.0",
			"brightness",
			"ExampleVendor",
			"Specify your license",
			"ExampleVendor 2018"
		));
		// The hook for ti.sentry runs here, before that module's info is added and before the four
		// later records.
		try {
			Class<?> clazz = Class.forName("ti.sentry.SentryModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "ti.sentry.SentryModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException) {
				Throwable target = ((InvocationTargetException) t).getCause();
				if (target != null) {
					t = target;
				}
			}
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"sentry",
			"ti.sentry",
			"96adf80e-ac3e-4fbd-a336-b669e698d807",
			"2.0.0",
			"sentry",
			"Robin Sample",
			"Specify your license",
			"Copyright (c) 2017 by"
		));
		// No onAppCreate hook is invoked for this module or for the next one, so both only get
		// their info recorded.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-firebase-core",
			"firebase.core",
			"ab3474fc-9923-4cda-a651-0dfc2ba3ad4c",
			"6.0.0",
			"titanium-firebase-core",
			"Alex Sample",
			"Apache 2",
			"Copyright (c) 2017-present by Alex Sample"
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-firebase-analytics",
			"firebase.analytics",
			"a1f48874-bd3a-4378-b623-79012aad1d20",
			"4.0.0",
			"titanium-firebase-analytics",
			"Alex Sample",
			"Apache 2",
			"Copyright (c) 2017-present by Alex Sample"
		));
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"playservices",
			"ti.playservices",
			"32184149-411f-436b-92a8-c6ddb98a5fb6",
			"17.5.0",
			"Titanium Google Play Services module.",
			"",
			"Apache Public License v2",
			"Copyright (c) 2017-2020 by Axway Appcelerator"
		));
		// The last hook invocation. A failure here skips the final two info records, since the
		// exception leaves onCreate at once.
		try {
			Class<?> clazz = Class.forName("firebase.cloudmessaging.CloudMessagingModule");
			Method method = clazz.getMethod("onAppCreate", TiApplication.class);
			method.invoke(null, this);
		} catch (Throwable t) {
			Log.e(TAG, "Error invoking: " + "firebase.cloudmessaging.CloudMessagingModule" + "." + "onAppCreate" + "()");
			if (t instanceof InvocationTargetException) {
				Throwable target = ((InvocationTargetException) t).getCause();
				if (target != null) {
					t = target;
				}
			}
			if (t instanceof RuntimeException) { throw (RuntimeException) t; }
			throw new RuntimeException(t);
		}
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-firebase-cloud-messaging",
			"firebase.cloudmessaging",
			"61e63a26-50eb-4ec9-9199-aff987a96a67",
			"3.0.1",
			"titanium-firebase-cloud-messaging",
			"Casey Demo",
			"Apache 2",
			"Copyright (c) 2018-present by Casey Demo"
		));
		// The tenth and last info record; nothing follows it in onCreate.
		KrollModule.addCustomModuleInfo(new KrollModuleInfo(
			"titanium-web-dialog",
			"ti.webdialog",
			"1f19cce1-0ad7-4e25-ab3b-0666f54a0a49",
			"2.0.0",
			"titanium-web-dialog",
			"Taylor Demo",
			"Apache 2.0",
			"Copyright (c) 2017 by Axway Appcelerator & Taylor Demo"
		));
	}

	/**
	 * The empty override replaces the base implementation, so calling it with the root activity
	 * does nothing.
	 */
	@Override
	public void verifyCustomModules(TiRootActivity rootActivity)
	{
	}
}
