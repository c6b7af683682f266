package app.payment;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Dagger module of the SDK's HTTP client; its factories call the static methods below.
 */
@dagger.Module
public final class NetworkModule {

    /**
     * A builder that trusts the TLS config's certificates and runs the auth interceptor before
     * the logging one.
     */
    public static OkHttpClient.Builder provideOkHttpBuilder(TlsConfig tlsConfig, Interceptor authInterceptor, HttpLoggingInterceptor loggingInterceptor) {
        return new OkHttpClient.Builder()
                .sslSocketFactory(tlsConfig.getSslSocketFactory(), tlsConfig.getTrustManager())
                .addInterceptor(authInterceptor)
                .addInterceptor(loggingInterceptor);
    }

    /**
     * The interceptor that carries the gateway cookies; failures are logged through the logger.
     */
    public static Interceptor provideAuthInterceptor(GlobalExceptionHandler exceptionHandler, HttpLoggingInterceptor.Logger logger, SPayDataContract dataContract, ResponseHandler cookieStore, PaymentEventHandler metricUtil) {
        return new AuthInterceptor(logger, cookieStore);
    }

    public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
