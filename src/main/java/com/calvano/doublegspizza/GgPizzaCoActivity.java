package com.calvano.doublegspizza;

import org.appcelerator.titanium.TiRootActivity;

/**
 * Entry/main activity of the application; all behaviour comes from
 * {@link TiRootActivity}.
 */
public final class GgPizzaCoActivity extends TiRootActivity
{
}
