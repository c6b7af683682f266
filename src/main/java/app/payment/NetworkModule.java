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

    public static OkHttpClient provideOkHttpClient(OkHttpClient.Builder builder) {
        return builder.build();
    }
}
