/*
 * Dagger factory that builds a Coil image loader wired to the SDK's OkHttp client.
 */
package app.payment;

import android.content.Context;

import coil.ImageLoader;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Builds an image loader that loads over the SDK's HTTP client, anew on every get().
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ImageLoaderFactory implements Factory<ImageLoader> {
    public final ApiModule module;

    public final Provider<Context> contextProvider;

    public final Provider<OkHttpClient> okHttpClientProvider;

    /**
     * The HTTP client factory is kept as the client's provider, so each get() asks it for a
     * client.
     */
    public ImageLoaderFactory(ApiModule apiModule, Provider<Context> contextProvider, HttpClientFactory httpClientFactory) {
        this.module = apiModule;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = httpClientFactory;
    }

    /**
     * A new loader is built on every call and none is kept here, so two injections get two
     * separate loaders.
     */
    @Override
    public final ImageLoader get() {
        return Preconditions.checkNotNullFromProvides(new ImageLoader.Builder(this.contextProvider.get()).okHttpClient(this.okHttpClientProvider.get()).build());
    }
}
