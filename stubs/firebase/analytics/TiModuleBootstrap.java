// Stand-in for the firebase.analytics Titanium module's bootstrap class, which the app loads by name.
package firebase.analytics;

public final class TiModuleBootstrap
{
}
