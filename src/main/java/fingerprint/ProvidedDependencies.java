/*
 * Lists the objects the dependency graph exposes: the Context, the parameter collector and
 * registry, and the injector.
 */
package fingerprint;

import android.content.Context;

public interface ProvidedDependencies {
    Context getContext();
    ParameterCollector getParameterCollector();
    ParameterRegistry getParameterRegistry();
    Injector getInjector();
}
