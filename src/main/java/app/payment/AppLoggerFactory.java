/*
 * Gives Dagger the logger that OkHttp's HttpLoggingInterceptor writes through. Each call builds a
 * new TimberHttpLogger and needs no other provider.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Returns a new logger that writes to Timber on each get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppLoggerFactory implements Factory<HttpLoggingInterceptor.Logger> {
    public final NetworkModule module;

    public AppLoggerFactory(NetworkModule networkModule) {
        this.module = networkModule;
    }

    @Override
    public final HttpLoggingInterceptor.Logger get() {
        // A constructor never returns null, so this check always passes.
        return Preconditions.checkNotNullFromProvides(new TimberHttpLogger());
    }
}
