// Stand-in for the ti.webdialog Titanium module's bootstrap class, which the app loads by name.
package ti.webdialog;

public final class TiModuleBootstrap
{
}
