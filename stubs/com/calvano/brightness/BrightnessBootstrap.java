// Stand-in for the com.calvano.brightness Titanium module's bootstrap class, which the app loads by name.
package com.calvano.brightness;

public final class BrightnessBootstrap
{
}
