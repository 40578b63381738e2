// Stand-in for the facebook Titanium module's bootstrap class, which the app loads by name.
package facebook;

public final class TiModuleBootstrap
{
}
