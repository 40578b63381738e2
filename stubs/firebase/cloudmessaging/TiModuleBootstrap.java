// Stand-in for the firebase.cloudmessaging Titanium module's bootstrap class, which the app loads by name.
package firebase.cloudmessaging;

public final class TiModuleBootstrap
{
}
