// Stand-in for the ti.playservices Titanium module's bootstrap class, which the app loads by name.
package ti.playservices;

public final class TiModuleBootstrap
{
}
