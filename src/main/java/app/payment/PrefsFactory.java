/*
 * Dagger factory for SecureSharedPreferences whose only input at get() time is the context
 * provider.
 */
package app.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds the SDK's preferences over the context the provider returns, anew on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrefsFactory implements Factory<SecureSharedPreferences> {
    public final AppModule module;

    public final Provider<Context> contextProvider;

    /**
     * Both dependencies are stored as given; the context provider is not queried until get() runs.
     */
    public PrefsFactory(AppModule appModule, Provider<Context> contextProvider) {
        this.module = appModule;
        this.contextProvider = contextProvider;
    }

    @Override
    public final SecureSharedPreferences get() {
        // checkNotNullFromProvides passes the new instance through, since a constructor result is
        // never null.
        return Preconditions.checkNotNullFromProvides(new SecureSharedPreferences(this.contextProvider.get()));
    }
}
