// Stand-in for the ti.map Titanium module's bootstrap class, which the app loads by name.
package ti.map;

public final class TiModuleBootstrap
{
}
