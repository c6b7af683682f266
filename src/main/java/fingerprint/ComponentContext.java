/*
 * Context wrapper that builds the application's dependency graph and answers lookups by class
 * through its Injector. The graph is wrapped in a Dagger DoubleCheck so it is created only once,
 * yet the constructor already forces it by building the injector, which registers the holder under
 * ProvidedDependencies.
 */
package fingerprint;

import android.content.Context;
import android.content.ContextWrapper;

import dagger.internal.DoubleCheck;

import java.util.Collections;

import javax.inject.Provider;

public class ComponentContext extends ContextWrapper implements ComponentRegistry {

    private final DoubleCheck<ApiComponentHolder> component;
    private final Injector injector;

    public ComponentContext(Context base) {
        super(base);
        this.component = (DoubleCheck<ApiComponentHolder>) DoubleCheck.provider((Provider<ApiComponentHolder>) this::buildComponent);
        // Must run after component is assigned, since buildInjector reads it, and buildComponent
        // receives this while injector is still null.
        this.injector = buildInjector();
    }

    private Injector buildInjector() {
        ApiComponentHolder holder = component.get();
        Injector result = holder.getInstance().getInjector();
        result.registerHolders(Collections.singletonMap(ProvidedDependencies.class, holder));
        return result;
    }

    private ApiComponentHolder buildComponent() {
        return new ApiComponentHolder(AppComponentFactory.builder().setModule(this).build());
    }

    @Override
    public Object get(Class clazz) {
        return injector.get(clazz);
    }

    @Override
    public ComponentHolder getHolder(Class clazz) {
        return injector.getHolder(clazz);
    }

    public Object resolve(Class clazz) {
        return injector.resolve(clazz);
    }
}
