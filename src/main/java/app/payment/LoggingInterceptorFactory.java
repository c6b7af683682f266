/*
 * Dagger factory that makes a new HTTP logging interceptor on every get(), writing through a
 * TimberHttpLogger. HttpClientBuilderFactory resolves it for each builder it makes, so every
 * OkHttp builder receives its own logging interceptor.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
    public final NetworkModule module;

    public LoggingInterceptorFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public final HttpLoggingInterceptor get() {
        // BASIC level passes only request and response lines to HttpLogger.
        return Preconditions.checkNotNullFromProvides(new HttpLoggingInterceptor(new TimberHttpLogger())
                .setLevel(HttpLoggingInterceptor.Level.BASIC));
    }
}
