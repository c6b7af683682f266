/*
 * Builds the app-wide dependency graph. The constructor stores a few modules and the context, then
 * initProviders wires providers from the modules, the context and a supplied interceptor list.
 * Providers wrapped in DoubleCheck hand out one shared instance, while plain factories build a new
 * object on each get(). The network chain runs from the TLS config and interceptors through an
 * OkHttp builder and client to the Retrofit-backed API factories. MainComponent2 reads these
 * public fields directly, and they are all set before the constructor returns.
 */
package app.payment;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import spay.sdk.SdkComponent;

public final class AppComponent extends SdkComponent {
    public Factory context;
    public Provider tlsConfigProvider;
    public Provider loggerProvider;
    public Provider dataContractProvider;
    public Provider prefsProvider;
    public Provider paymentEventHandlerProvider;
    public Provider analyticsTrackerProvider;
    public Provider responseHandlerProvider;
    public Provider featureTogglesProvider;
    public DeviceInfoFactory deviceInfoFactory;
    public HttpClientFactory httpClientFactory;
    public Provider imageLoaderProvider;
    public ApiServiceFactory apiServiceFactory;
    public CallServiceFactory ipAddressApiFactory;
    public ThrowableMapperFactory throwableMapperFactory;
    public ErrorMapperFactory errorMapperFactory;
    public Provider authStateProvider;
    public FingerprintProvider_Factory requestSourceFactory;
    public PageTitleApi_Factory pageApiFactory;
    public final AppComponent self = this;
    public final CacheModule cacheModule;
    public final NetworkModule networkModule;
    public final ErrorModule connectionModule;
    public final Context appContext;

    /**
     * Two NetworkModule arguments are taken. The first feeds only the feature toggles and auth
     * state providers; the second feeds the logger, interceptors, HTTP client, Retrofit and API
     * factories.
     */
    public AppComponent(NetworkModule networkProvidersModule, ServiceModule serviceModule, StoreModule storeModule, NetworkModule networkModule, ClientModule clientModule, ErrorModule connectionModule, ApiModule apiModule, AppModule appModule, CacheModule cacheModule, FingerprintModule fingerprintModule, ViewModule viewModule, Context appContext, List list) {
        this.cacheModule = cacheModule;
        this.networkModule = networkModule;
        this.connectionModule = connectionModule;
        this.appContext = appContext;
        initProviders(networkProvidersModule, serviceModule, storeModule, networkModule, clientModule, connectionModule, apiModule, appModule, fingerprintModule, viewModule, appContext, list);
    }

    /**
     * Builds a new ImageService on each call, but the image loader comes from a memoized provider,
     * so every service shares the same loader.
     */
    public final ImageService createImageService() {
        return new ImageService(this.appContext, (ImageLoader) this.imageLoaderProvider.get());
    }

    public final void initProviders(NetworkModule networkProvidersModule, ServiceModule serviceModule, StoreModule storeModule, NetworkModule networkModule, ClientModule clientModule, ErrorModule connectionModule, ApiModule apiModule, AppModule appModule, FingerprintModule fingerprintModule, ViewModule viewModule, Context appContext, List list) {
        // Created first because the TLS config, prefs, image loader, auth state and
        // fingerprint factories all take the context.
        this.context = InstanceFactory.create(appContext);
        // The supplied list reaches only the TLS config factory.
        Factory interceptorsFactory = InstanceFactory.create(list);
        // DoubleCheck memoizes, so the TLS config is built once on first get() and then reused by
        // every HTTP client builder.
        this.tlsConfigProvider = DoubleCheck.provider(new CertsProviderFactory(serviceModule, this.context, interceptorsFactory));
        this.loggerProvider = DoubleCheck.provider(new AppLoggerFactory(networkModule));
        this.dataContractProvider = DoubleCheck.provider(new StateProviderFactory(storeModule));
        this.prefsProvider = DoubleCheck.provider(new PrefsFactory(appModule, this.context));
        // Needs dataContractProvider, so it comes after it. The analytics tracker and response
        // handler providers chain off this one in turn.
        this.paymentEventHandlerProvider = DoubleCheck.provider(new CacheFactory(clientModule, this.dataContractProvider));
        this.analyticsTrackerProvider = DoubleCheck.provider(new SetCookieHandler_Factory(viewModule, this.prefsProvider, this.paymentEventHandlerProvider));
        this.responseHandlerProvider = DoubleCheck.provider(new CookieHandlerFactory(viewModule, this.analyticsTrackerProvider));
        this.featureTogglesProvider = DoubleCheck.provider(new NetworkModuleFactory(networkProvidersModule));
        // Unscoped, so each get() makes a new DeviceInfo over the shared data contract. It is kept
        // in a field because MainComponent2 passes it to most of its view model factories.
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(this.dataContractProvider);
        this.deviceInfoFactory = deviceInfoFactory;
        // Takes deviceInfoFactory, so it has to come after it; its only consumer is the auth
        // interceptor factory.
        DynatraceTrackerFactory errorHandlerFactory = new DynatraceTrackerFactory(connectionModule, deviceInfoFactory);
        // Every provider the auth interceptor takes is already assigned at this point. Moving this
        // line earlier would pass null fields into it.
        AuthInterceptorFactory authInterceptorFactory = new AuthInterceptorFactory(networkModule, errorHandlerFactory, this.loggerProvider, this.dataContractProvider, this.responseHandlerProvider, this.paymentEventHandlerProvider);
        LoggingInterceptorFactory loggingInterceptorFactory = new LoggingInterceptorFactory(networkModule);
        // Unscoped, so each client request builds a new builder with fresh auth and logging
        // interceptors, while the TLS config stays shared.
        HttpClientBuilderFactory httpClientBuilderFactory = new HttpClientBuilderFactory(networkModule, this.tlsConfigProvider, authInterceptorFactory, loggingInterceptorFactory);
        // Not wrapped in DoubleCheck, so each get() runs the whole builder chain again. The image
        // loader, Retrofit and fingerprint factories all consume it.
        this.httpClientFactory = new HttpClientFactory(networkModule, httpClientBuilderFactory);
        Factory contextFactory = this.context;
        // The image loader is memoized, so it keeps the single client it received on first use.
        this.imageLoaderProvider = DoubleCheck.provider(new ImageLoaderFactory(apiModule, contextFactory, this.httpClientFactory));
        HttpClientFactory httpClientFactory = this.httpClientFactory;
        // One RetrofitFactory feeds both ApiServiceFactory and CallServiceFactory; the page API
        // uses a separate PageRetrofitFactory.
        RetrofitFactory retrofitFactory = new RetrofitFactory(networkModule, httpClientFactory);
        this.apiServiceFactory = new ApiServiceFactory(networkModule, retrofitFactory);
        this.ipAddressApiFactory = new CallServiceFactory(networkModule, retrofitFactory);
        // Both mappers are unscoped; MainComponent2 hands them to its repository and app service
        // source factories.
        this.throwableMapperFactory = new ThrowableMapperFactory(connectionModule);
        this.errorMapperFactory = new ErrorMapperFactory(connectionModule);
        // Takes the feature toggles provider, so it must follow it.
        this.authStateProvider = DoubleCheck.provider(new ModuleHandlerFactory(networkProvidersModule, this.context, this.featureTogglesProvider));
        FingerprintFactory fingerprintFactory = new FingerprintFactory(fingerprintModule, this.context, this.httpClientFactory);
        ComponentFactory componentFactory = new ComponentFactory(fingerprintModule);
        // Joins the fingerprint and component factories. MainComponent2 passes it to its auth and
        // fingerprint use cases.
        this.requestSourceFactory = new FingerprintProvider_Factory(fingerprintModule, fingerprintFactory, componentFactory);
        PageRetrofitFactory pageRetrofitFactory = new PageRetrofitFactory(networkModule, httpClientFactory);
        this.pageApiFactory = new PageTitleApi_Factory(networkModule, pageRetrofitFactory);
    }

    /**
     * Makes a new DeviceInfo on each call over the shared data contract, the same way
     * deviceInfoFactory.get() does.
     */
    public final DeviceInfo createDeviceInfo() {
        return new DeviceInfo((SPayDataContract) this.dataContractProvider.get());
    }
}
