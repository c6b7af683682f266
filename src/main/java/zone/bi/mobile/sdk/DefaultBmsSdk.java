/*
 * Concrete SDK that lazily builds a single SdkComponent and registers it as the holder for
 * ApiProvider during initialization. The component is built from ProvidedDependencies, resolved
 * out of the shared ComponentContext, plus the constructor's settings and dependencies.
 * getApiProvider later resolves ApiProvider from that same context.
 */
package zone.bi.mobile.sdk;

import android.content.Context;

import fingerprint.ProvidedDependencies;
import fingerprint.SdkComponent;
import fingerprint.ComponentHolder;

import dagger.internal.DoubleCheck;

import java.util.Collections;

import javax.inject.Provider;

final class DefaultBmsSdk extends BmsSdkBase implements BmsSdk {
    private final DoubleCheck componentHolder;
    private final BmsSdkSettings settings;
    private final BmsSdkDependencies dependencies;

    DefaultBmsSdk(Context context, BmsSdkSettings settings, BmsSdkDependencies dependencies) {
        super(context);
        // DoubleCheck memoizes createComponent, so the SdkComponent is created at most once, on
        // the first get. createComponent reads settings and dependencies, which are assigned
        // below, before startInit can call get.
        componentHolder = (DoubleCheck) DoubleCheck.provider((Provider<SdkComponent>) this::createComponent);
        this.settings = settings;
        this.dependencies = dependencies;
    }

    @Override
    protected void startInit() {
        registerApiProvider();
    }

    private void registerApiProvider() {
        ProvidedDependencies providedDependencies = (ProvidedDependencies) getComponent().resolve(ProvidedDependencies.class);
        // This get triggers component creation; the cast requires the SdkComponent to be a
        // ComponentHolder.
        providedDependencies.getInjector().registerHolders(Collections.singletonMap(ApiProvider.class, (ComponentHolder)componentHolder.get()));
    }

    private SdkComponent createComponent() {
        ProvidedDependencies providedDependencies = (ProvidedDependencies) getComponent().resolve(ProvidedDependencies.class);
        return new SdkComponent(
                providedDependencies.getInjector(),
                providedDependencies.getParameterCollector(),
                settings, dependencies
        );
    }

    @Override
    public ApiProvider getApiProvider() {
        // Relies on the ApiProvider mapping registered in startInit.
        return (ApiProvider) getComponent().resolve(ApiProvider.class);
    }
}
