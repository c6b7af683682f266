/*
 * Empty Dagger module interface that contributes no bindings of its own.
 */
package fingerprint;

import dagger.Module;

@Module
public interface ApiModule {
}
