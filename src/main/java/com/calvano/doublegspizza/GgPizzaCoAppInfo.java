/*
 * Supplies the Titanium runtime with fixed application metadata through the ITiAppInfo getters.
 * Every getter returns a constant, except getVersion, which reads BuildConfig.VERSION_NAME so the
 * reported version follows the build configuration. The constructor ignores its TiApplication
 * argument and the class keeps no state, so any instance answers the same way.
 */
package com.calvano.doublegspizza;

import org.appcelerator.titanium.ITiAppInfo;
import org.appcelerator.titanium.TiApplication;

/**
 * Fixed application information: version, name, id, guid,
 * url, publisher, copyright, deployType, ...
 */
@SuppressWarnings("unused")
public final class GgPizzaCoAppInfo implements ITiAppInfo
{
	private static final String LCAT = "AppInfo";

	public GgPizzaCoAppInfo(TiApplication app)
	{
	}

	public String getBuildType()
	{
		return "";
	}

	public String getCopyright()
	{
		return "2018 by Example Vendor Inc.";
	}

	public String getDeployType()
	{
		return "production";
	}

	public String getDescription()
	{
		return "undefined";
	}

	public String getGUID()
	{
		return "YOUR_APP_GUID";
	}

	public String getIcon()
	{
		return "appicon.png";
	}

	public String getId()
	{
		return "com.calvano.doublegspizza";
	}

	public String getName()
	{
		return "Sample Pizzeria";
	}

	public String getPublisher()
	{
		return "Example Vendor Inc.";
	}

	public String getUrl()
	{
		return "https://www.vendor.example";
	}

	public String getVersion()
	{
		// Read at call time from BuildConfig, so changing VERSION_NAME there is enough to change
		// what is reported here.
		return BuildConfig.VERSION_NAME;
	}

	public boolean isAnalyticsEnabled()
	{
		return false;
	}

	public boolean isFullscreen()
	{
		return true;
	}
}
