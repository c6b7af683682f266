/*
 * Dagger factory that assembles an OkHttp client builder by passing the TLS config, auth
 * interceptor and logging interceptor to NetworkModule.provideOkHttpBuilder. All three providers
 * are resolved on each get(). As a result, every call gets fresh interceptors from the unscoped
 * interceptor factories, while the TLS config is the instance memoized in AppComponent.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientBuilderFactory implements Factory<OkHttpClient.Builder> {
    public final NetworkModule module;

    public final Provider configProvider;

    public final Provider authInterceptorProvider;

    public final Provider loggingInterceptorProvider;

    public HttpClientBuilderFactory(NetworkModule networkModule, Provider configProvider, AuthInterceptorFactory authInterceptorFactory, LoggingInterceptorFactory loggingInterceptorFactory) {
        this.module = networkModule;
        this.configProvider = configProvider;
        this.authInterceptorProvider = authInterceptorFactory;
        this.loggingInterceptorProvider = loggingInterceptorFactory;
    }

    @Override
    public final OkHttpClient.Builder get() {
        // A provider that yields another type fails here with ClassCastException.
        TlsConfig tlsConfig = (TlsConfig) this.configProvider.get();
        Interceptor interceptor = (Interceptor) this.authInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) this.loggingInterceptorProvider.get();
        // checkNotNullFromProvides throws NullPointerException if the provide method returns null.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpBuilder(tlsConfig, interceptor, loggingInterceptor));
    }
}
