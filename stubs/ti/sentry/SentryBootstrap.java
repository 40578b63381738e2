// Stand-in for the ti.sentry Titanium module's bootstrap class, which the app loads by name.
package ti.sentry;

public final class SentryBootstrap
{
}
