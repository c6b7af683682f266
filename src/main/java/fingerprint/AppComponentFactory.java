/*
 * Builds the fingerprint object graph around one ComponentContext, which the builder requires. The
 * constructor wraps the provider for each of the injector, value cache, parameter registry and
 * collector in DoubleCheck. Each object is therefore created on its first get, and the same
 * instance is returned afterwards. The collector needs the registry and the registry needs the
 * cache, so the first getParameterCollector call builds the cache, the registry and the collector
 * in that order.
 */
package fingerprint;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger-style implementation of AppComponent: one injector, value cache, parameter registry and
 * collector per component.
 */
@DaggerGenerated
public final class AppComponentFactory implements AppComponent {
    private final ComponentContext contextModule;
    private Provider<Injector> injectorProvider;
    private Provider<ValueCache> valueCacheProvider;
    private Provider<ParameterRegistry> parameterRegistryProvider;
    private Provider<ParameterCollector> parameterCollectorProvider;

    private AppComponentFactory(ComponentContext contextModule) {
        this.contextModule = contextModule;
        initialize();
    }

    public static AppComponent.AppComponentBuilder builder() {
        return new Builder();
    }

    private void initialize() {
        this.injectorProvider = DoubleCheck.provider((Provider<Injector>) Injector::new);
        this.valueCacheProvider = DoubleCheck.provider((Provider<ValueCache>) () -> new ValueCache(contextModule));
        // DefaultFingerprintSettings is created inside the lambda, so the registry's single
        // instance gets its own settings object.
        this.parameterRegistryProvider = DoubleCheck.provider((Provider<ParameterRegistry>) () ->
                new ParameterRegistry(contextModule, valueCacheProvider.get(), new DefaultFingerprintSettings()));
        this.parameterCollectorProvider = DoubleCheck.provider((Provider<ParameterCollector>) () ->
                new ParameterCollector(parameterRegistryProvider.get()));
    }

    @Override
    public Context getContext() {
        // The ComponentContext passed to the builder also serves as the Android context.
        return contextModule;
    }

    @Override
    public ParameterCollector getParameterCollector() {
        return parameterCollectorProvider.get();
    }

    @Override
    public ParameterRegistry getParameterRegistry() {
        return parameterRegistryProvider.get();
    }

    @Override
    public Injector getInjector() {
        return injectorProvider.get();
    }

    private static final class Builder implements AppComponent.AppComponentBuilder {
        private ComponentContext contextModule;

        @Override
        public Builder setModule(ComponentContext contextModule) {
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        @Override
        public AppComponent build() {
            // build throws IllegalStateException if setModule was never called. setModule itself
            // rejects null with a NullPointerException.
            Preconditions.checkBuilderRequirement(contextModule, ComponentContext.class);
            return new AppComponentFactory(contextModule);
        }
    }
}
