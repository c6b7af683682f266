package zone.bi.mobile.sdk;

import android.content.Context;

import fingerprint.ProvidedDependencies;
import fingerprint.SdkComponent;
import fingerprint.ComponentHolder;

import dagger.internal.DoubleCheck;

import java.util.Collections;

final class DefaultBmsSdk extends BmsSdkBase implements BmsSdk {
    private final DoubleCheck componentHolder;
    private final BmsSdkSettings settings;
    private final BmsSdkDependencies dependencies;

    DefaultBmsSdk(Context context, BmsSdkSettings settings, BmsSdkDependencies dependencies) {
        super(context);
        componentHolder = (DoubleCheck) DoubleCheck.b(this::createComponent);
        this.settings = settings;
        this.dependencies = dependencies;
    }

    @Override
    protected void startInit() {
        registerApiProvider();
    }

    private void registerApiProvider() {
        ProvidedDependencies providedDependencies = (ProvidedDependencies) getComponent().resolve(ProvidedDependencies.class);
        providedDependencies.getExtractorsUtil().registerProviders(Collections.singletonMap(ApiProvider.class, (ComponentHolder)componentHolder.get()));
    }

    private SdkComponent createComponent() {
        ProvidedDependencies providedDependencies = (ProvidedDependencies) getComponent().resolve(ProvidedDependencies.class);
        return new SdkComponent(
                providedDependencies.getExtractorsUtil(),
                providedDependencies.getFragmentedMp4ExtractorsFactory(),
                settings, dependencies
        );
    }

    @Override
    public ApiProvider getFingerprintApi() {
        return (ApiProvider) getComponent().resolve(ApiProvider.class);
    }
}
