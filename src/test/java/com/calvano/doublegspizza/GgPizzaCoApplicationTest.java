/*
 * Checks the app's startup under Robolectric through the ordered log lines written by the Titanium
 * SDK classes and the module hooks. One test compares the full startup log, and one reads the root
 * activity's title and window flags. The third builds GgPizzaCoApplication by hand so that the
 * ti.sentry hook throws a chosen failure.
 */
package com.calvano.doublegspizza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.view.WindowManager;

import java.io.IOException;
import java.util.List;
import java.util.stream.Collectors;

import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import ti.sentry.SentryModule;

@RunWith(RobolectricTestRunner.class)
public class GgPizzaCoApplicationTest
{
	/**
	 * Only entries under these tags are compared, which keeps Android and Robolectric log noise
	 * out; only contains is used, so the order here does not matter.
	 */
	private static final List<String> TAGS = List.of("KrollAssetHelper", "KrollAssetCache", "TiApplication",
		"V8Runtime", "KrollRuntime", "KrollModule", "ExceptionhandlerModule", "BrightnessModule",
		"SentryModule", "CloudMessagingModule", "TiRootActivity");

	@Test
	public void startRunsEveryStepInOrder()
	{
		Robolectric.buildActivity(GgPizzaCoActivity.class).setup();

		List<String> log = ShadowLog.getLogs().stream().filter(item -> TAGS.contains(item.tag))
			.map(item -> item.tag + ": " + item.msg).collect(Collectors.toList());
		// Entry 4 is the first addExternalModule line, after the asset crypt, cache, onCreate and
		// postAppInfo lines. Its second word is the runtime's toString, which changes from run to
		// run, so it is replaced by R. The same R in "KrollRuntime: init R" shows that the runtime
		// that got the modules is the one that was initialized.
		String runtime = log.get(4).split(" ")[1];
		String app = GgPizzaCoApplication.class.getName();
		String add = "V8Runtime: R addExternalModule ";
		String info = "KrollModule: addCustomModuleInfo ";
		// Joining with newlines makes a mismatch show which step moved; a module's onAppCreate
		// hook, where it has one, must log before that module's info line.
		assertEquals(String.join("\n",
			"KrollAssetHelper: setAssetCrypt " + AssetCryptImpl.class.getName(),
			"KrollAssetCache: init",
			"TiApplication: onCreate",
			"TiApplication: postAppInfo com.calvano.doublegspizza Sample Pizzeria 1.2.127",
			add + "facebook facebook.TiModuleBootstrap",
			add + "ti.map ti.map.TiModuleBootstrap",
			add + "com.foodtecsolutions.exceptionhandler com.foodtecsolutions.exceptionhandler.ExceptionhandlerBootstrap",
			add + "com.calvano.brightness com.calvano.brightness.BrightnessBootstrap",
			add + "ti.sentry ti.sentry.SentryBootstrap",
			add + "firebase.core firebase.core.TiModuleBootstrap",
			add + "firebase.analytics firebase.analytics.TiModuleBootstrap",
			add + "ti.playservices ti.playservices.TiModuleBootstrap",
			add + "firebase.cloudmessaging firebase.cloudmessaging.TiModuleBootstrap",
			add + "ti.webdialog ti.webdialog.TiModuleBootstrap",
			"KrollRuntime: init R",
			"TiApplication: postOnCreate",
			info + "facebook 11.0.2",
			info + "ti.map 5.0.1",
			"ExceptionhandlerModule: onAppCreate " + app,
			info + "com.foodtecsolutions.exceptionhandler 2.0",
			"BrightnessModule: onAppCreate " + app,
			info + "com.calvano.brightness 2.0",
			"SentryModule: onAppCreate " + app,
			info + "ti.sentry 2.0.0",
			info + "firebase.core 6.0.0",
			info + "firebase.analytics 4.0.0",
			info + "ti.playservices 17.5.0",
			"CloudMessagingModule: onAppCreate " + app,
			info + "firebase.cloudmessaging 3.0.1",
			info + "ti.webdialog 2.0.0",
			"TiRootActivity: verifyCustomModules"), String.join("\n", log).replace(runtime, "R"));
	}

	@Test
	public void rootActivityShowsTheAppInfo()
	{
		Activity activity = Robolectric.buildActivity(GgPizzaCoActivity.class).setup().get();

		assertEquals("Sample Pizzeria", activity.getTitle().toString());
		// This is nonzero only when FLAG_FULLSCREEN is set, which the root activity does when the
		// app info reports fullscreen.
		assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}

	/**
	 * A plain Application keeps Robolectric from running GgPizzaCoApplication's onCreate before
	 * the failure is set. instrumentedPackages is needed because shadows apply only to
	 * instrumented classes.
	 */
	@Test
	@Config(application = Application.class, shadows = ThrowingSentryModule.class, instrumentedPackages = "ti.sentry")
	public void failingHookAbortsStart()
	{
		RuntimeException unchecked = new IllegalStateException("hook failed");
		ThrowingSentryModule.failure = unchecked;
		assertSame(unchecked, assertThrows(RuntimeException.class, () -> new GgPizzaCoApplication().onCreate()));

		IOException checked = new IOException("hook failed");
		ThrowingSentryModule.failure = checked;
		// A checked exception comes back wrapped in a RuntimeException, with the original as its
		// cause.
		assertSame(checked, assertThrows(RuntimeException.class, () -> new GgPizzaCoApplication().onCreate()).getCause());

		// At least one of the two failed starts must log the failing hook at ERROR level.
		assertTrue(ShadowLog.getLogsForTag("GgPizzaCoApplication").stream().anyMatch(item -> item.type == Log.ERROR
			&& item.msg.equals("Error invoking: ti.sentry.SentryModule.onAppCreate()")));
	}

	@Implements(SentryModule.class)
	public static class ThrowingSentryModule
	{
		static Throwable failure;

		@Implementation
		protected static void onAppCreate(TiApplication app) throws Throwable
		{
			// Declaring throws Throwable lets a checked exception pass straight out of the hook.
			throw failure;
		}
	}
}
