// Stand-in for the Titanium SDK's app info type: only the members that the stand-in host reads.
package org.appcelerator.titanium;

public interface ITiAppInfo
{
	String getId();

	String getName();

	String getVersion();

	boolean isFullscreen();
}
