/*
 * Dagger factory that builds the OkHttp auth interceptor by resolving five providers and passing
 * the results to NetworkModule.provideAuthInterceptor. Nothing is cached, so each get() makes a
 * new interceptor. If the provide method returns null, checkNotNullFromProvides throws.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthInterceptorFactory implements Factory<Interceptor> {
    public final NetworkModule module;

    public final Provider exceptionHandlerProvider;

    public final Provider loggerProvider;

    public final Provider dataContractProvider;

    /**
     * Supplies the ResponseHandler argument of the interceptor.
     */
    public final Provider cookieStoreProvider;

    /**
     * Supplies the PaymentEventHandler argument of the interceptor.
     */
    public final Provider cacheProvider;

    /**
     * The first argument is an DynatraceTrackerFactory; its get() result is cast to
     * GlobalExceptionHandler when the interceptor is built.
     */
    public AuthInterceptorFactory(NetworkModule networkModule, DynatraceTrackerFactory exceptionHandlerProvider, Provider loggerProvider, Provider dataContractProvider, Provider cookieStoreProvider, Provider cacheProvider) {
        this.module = networkModule;
        this.exceptionHandlerProvider = exceptionHandlerProvider;
        this.loggerProvider = loggerProvider;
        this.dataContractProvider = dataContractProvider;
        this.cookieStoreProvider = cookieStoreProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public final Interceptor get() {
        // The casts must match what AppComponent wires in. A provider that yields another type
        // fails here with ClassCastException, not when the factory is constructed.
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideAuthInterceptor((GlobalExceptionHandler) this.exceptionHandlerProvider.get(), (HttpLoggingInterceptor.Logger) this.loggerProvider.get(), (SPayDataContract) this.dataContractProvider.get(), (ResponseHandler) this.cookieStoreProvider.get(), (PaymentEventHandler) this.cacheProvider.get()));
    }
}
