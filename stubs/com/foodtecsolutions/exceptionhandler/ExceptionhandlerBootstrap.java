// Stand-in for the com.foodtecsolutions.exceptionhandler Titanium module's bootstrap class, which the app loads by name.
package com.foodtecsolutions.exceptionhandler;

public final class ExceptionhandlerBootstrap
{
}
