/*
 * Dagger factory for the fingerprint SDK's factory: get() takes the current context and HTTP
 * client from their providers and passes both to the module's static provider method.
 */
package app.payment;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import zone.bi.mobile.fingerprint.api.FingerprintSdkFactory;

/**
 * Builds the fingerprint SDK's factory over the app context and a fresh HTTP client on every
 * get(); nothing is cached.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FingerprintFactory implements Factory<FingerprintSdkFactory> {
  public final FingerprintModule module;

  public final Provider<Context> contextProvider;

  public final Provider<OkHttpClient> okHttpClientProvider;

  public FingerprintFactory(FingerprintModule module, Provider<Context> contextProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  /**
   * Each call asks both providers again, so how much is shared depends on their scope; a null from
   * the module throws here instead of being injected.
   */
  @Override
  public FingerprintSdkFactory get() {
    return Preconditions.checkNotNullFromProvides(FingerprintModule.provideFingerprintSdkFactory(
        contextProvider.get(), okHttpClientProvider.get()));
  }
}
