/*
 * Declares the Dagger singleton component that exposes ProvidedDependencies and is built from a
 * ComponentContext module through its builder.
 */
package fingerprint;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component
public interface AppComponent extends ProvidedDependencies {
    @Component.Builder
    interface AppComponentBuilder {

        AppComponentBuilder setModule(ComponentContext contextModule);

        AppComponent build();
    }
}
