package app.payment;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import java.util.List;

import javax.inject.Provider;

import spay.sdk.SdkComponent;

/**
 * Holds the app-wide providers, covering network, storage, fingerprint and images. MainComponent2
 * reads them through the fields below.
 */
public final class AppComponent extends SdkComponent {
    public Factory context;
    public Provider clientProvider;
    public Provider loggerProvider;
    public Provider apiProvider;
    public Provider prefsProvider;
    public Provider cacheProvider;
    public Provider repositoryProvider;
    public Provider dbProvider;
    public Provider gsonProvider;
    public DeviceInfoFactory deviceInfoFactory;
    public HttpClientFactory httpClientFactory;
    public Provider imageLoaderProvider;
    public ApiServiceFactory retrofitFactory;
    public CallServiceFactory callFactory;
    public ThrowableMapperFactory dispatcherFactory;
    public ErrorMapperFactory jsonFactory;
    public Provider tokenInterceptorProvider;
    public FingerprintProvider_Factory interceptorChain;
    public PageTitleApi_Factory appServiceFactory;
    /**
     * Field initializers run before the constructor body, so self is already set when
     * initProviders runs.
     */
    public final AppComponent self = this;
    public final CacheModule cacheModule;
    public final NetworkModule networkModule;
    public final ErrorModule connectionModule;
    public final Context appContext;

    public AppComponent(NetworkModule networkProvidersModule, ServiceModule serviceModule, StoreModule storeModule, NetworkModule networkModule, ClientModule clientModule, ErrorModule connectionModule, ApiModule apiModule, AppModule appModule, CacheModule cacheModule, FingerprintModule fingerprintModule, ViewModule viewModule, Context appContext, List list) {
        this.cacheModule = cacheModule;
        this.networkModule = networkModule;
        this.connectionModule = connectionModule;
        this.appContext = appContext;
        initProviders(networkProvidersModule, serviceModule, storeModule, networkModule, clientModule, connectionModule, apiModule, appModule, fingerprintModule, viewModule, appContext, list);
    }

    public final ImageService createImageService() {
        return new ImageService(this.appContext, (ImageLoader) this.imageLoaderProvider.get());
    }

    public final void initProviders(NetworkModule networkProvidersModule, ServiceModule serviceModule, StoreModule storeModule, NetworkModule networkModule, ClientModule clientModule, ErrorModule connectionModule, ApiModule apiModule, AppModule appModule, FingerprintModule fingerprintModule, ViewModule viewModule, Context appContext, List list) {
        // Created first because the TLS config, prefs, image loader, token interceptor and
        // fingerprint factories all take the context.
        this.context = InstanceFactory.create(appContext);
        Factory interceptorsFactory = InstanceFactory.create(list);
        this.clientProvider = DoubleCheck.provider(new CertsProviderFactory(serviceModule, this.context, interceptorsFactory));
        this.loggerProvider = DoubleCheck.provider(new AppLoggerFactory(networkModule));
        this.apiProvider = DoubleCheck.provider(new StateProviderFactory(storeModule));
        this.prefsProvider = DoubleCheck.provider(new PrefsFactory(appModule, this.context));
        // Needs apiProvider, so it comes after it. The repository and db providers chain off this
        // cache in turn.
        this.cacheProvider = DoubleCheck.provider(new CacheFactory(clientModule, this.apiProvider));
        this.repositoryProvider = DoubleCheck.provider(new SetCookieHandler_Factory(viewModule, this.prefsProvider, this.cacheProvider));
        this.dbProvider = DoubleCheck.provider(new CookieHandlerFactory(viewModule, this.repositoryProvider));
        this.gsonProvider = DoubleCheck.provider(new NetworkModuleFactory(networkProvidersModule));
        DeviceInfoFactory deviceInfoFactory = new DeviceInfoFactory(this.apiProvider);
        this.deviceInfoFactory = deviceInfoFactory;
        DynatraceTrackerFactory errorHandlerFactory = new DynatraceTrackerFactory(connectionModule, deviceInfoFactory);
        // The interceptors and the client builder are plain factories. Each HTTP client get()
        // therefore builds a new builder and new auth and logging interceptors.
        AuthInterceptorFactory authInterceptorFactory = new AuthInterceptorFactory(networkModule, errorHandlerFactory, this.loggerProvider, this.apiProvider, this.dbProvider, this.cacheProvider);
        LoggingInterceptorFactory loggingInterceptorFactory = new LoggingInterceptorFactory(networkModule);
        HttpClientBuilderFactory httpClientBuilderFactory = new HttpClientBuilderFactory(networkModule, this.clientProvider, authInterceptorFactory, loggingInterceptorFactory);
        this.httpClientFactory = new HttpClientFactory(networkModule, httpClientBuilderFactory);
        Factory contextFactory = this.context;
        // DoubleCheck keeps one ImageLoader for this component, created on the first get().
        this.imageLoaderProvider = DoubleCheck.provider(new ImageLoaderFactory(apiModule, contextFactory, this.httpClientFactory));
        HttpClientFactory httpClientFactory = this.httpClientFactory;
        // One RetrofitFactory feeds both ApiServiceFactory and CallServiceFactory; the app service
        // uses a separate PageRetrofitFactory.
        RetrofitFactory retrofitFactory = new RetrofitFactory(networkModule, httpClientFactory);
        this.retrofitFactory = new ApiServiceFactory(networkModule, retrofitFactory);
        this.callFactory = new CallServiceFactory(networkModule, retrofitFactory);
        this.dispatcherFactory = new ThrowableMapperFactory(connectionModule);
        this.jsonFactory = new ErrorMapperFactory(connectionModule);
        // Takes the gson provider, so it must follow it.
        this.tokenInterceptorProvider = DoubleCheck.provider(new ModuleHandlerFactory(networkProvidersModule, this.context, this.gsonProvider));
        FingerprintFactory fingerprintFactory = new FingerprintFactory(fingerprintModule, this.context, this.httpClientFactory);
        ComponentFactory componentFactory = new ComponentFactory(fingerprintModule);
        this.interceptorChain = new FingerprintProvider_Factory(fingerprintModule, fingerprintFactory, componentFactory);
        PageRetrofitFactory pageRetrofitFactory = new PageRetrofitFactory(networkModule, httpClientFactory);
        this.appServiceFactory = new PageTitleApi_Factory(networkModule, pageRetrofitFactory);
    }

    /**
     * Builds a fresh DeviceInfo over the shared data contract, the same way
     * deviceInfoFactory.get() does.
     */
    public final DeviceInfo createDeviceInfo() {
        return new DeviceInfo((SPayDataContract) this.apiProvider.get());
    }
}
