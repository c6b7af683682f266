/*
 * Dagger factory that turns a builder from HttpClientBuilderFactory into an OkHttpClient through
 * NetworkModule.provideOkHttpClient. It asks for a new builder on every get(), so unless a caller
 * memoizes this factory, each call starts from a new builder with its own interceptors.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HttpClientFactory implements Factory<OkHttpClient> {
    public final NetworkModule module;

    public final Provider builderProvider;

    public HttpClientFactory(NetworkModule networkModule, HttpClientBuilderFactory httpClientBuilderFactory) {
        this.module = networkModule;
        this.builderProvider = httpClientBuilderFactory;
    }

    @Override
    public final OkHttpClient get() {
        OkHttpClient.Builder builder = (OkHttpClient.Builder) this.builderProvider.get();
        return Preconditions.checkNotNullFromProvides(NetworkModule.provideOkHttpClient(builder));
    }
}
