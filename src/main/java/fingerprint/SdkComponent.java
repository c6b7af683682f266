/*
 * Holder that lazily builds the SDK's ApiProvider, a chain of lambdas ending in a
 * FingerprintSdkFactory whose collect forwards the requested types to the ParameterCollector.
 * getSettings and getDependencies return the objects given to the constructor.
 */
package fingerprint;

import java.util.List;

import zone.bi.mobile.fingerprint.api.FingerprintApi;
import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory;
import zone.bi.mobile.fingerprint.api.ParameterType;
import zone.bi.mobile.sdk.ApiProvider;
import zone.bi.mobile.sdk.BmsSdkDependencies;
import zone.bi.mobile.sdk.BmsSdkSettings;

/**
 * Holds the SDK's public API, created on first use over the component's parameter collector.
 */
public final class SdkComponent implements ComponentHolder<ApiProvider> {
    private final Injector injector;
    private final ParameterCollector parameterCollector;
    private final BmsSdkSettings settings;
    private final BmsSdkDependencies dependencies;
    private ApiProvider apiProvider;

    public SdkComponent(Injector injector, ParameterCollector parameterCollector, BmsSdkSettings settings, BmsSdkDependencies dependencies) {
        this.injector = injector;
        this.parameterCollector = parameterCollector;
        this.settings = settings;
        this.dependencies = dependencies;
    }

    public BmsSdkSettings getSettings() {
        return settings;
    }

    public BmsSdkDependencies getDependencies() {
        return dependencies;
    }

    @Override
    public synchronized ApiProvider getInstance() {
        if (apiProvider == null) {
            final FingerprintSdkFactory sdkFactory = new FingerprintSdkFactory() {
                @Override
                public String collect(List<ParameterType> parameterTypes) {
                    return parameterCollector.collect(parameterTypes);
                }
            };
            // Each layer captures the one below, so every getter in the chain returns the same
            // factory, and each collect reads the registry's settings at call time.
            final FingerprintApi fingerprintApi = () -> sdkFactory;
            apiProvider = () -> fingerprintApi;
        }
        return apiProvider;
    }
}
