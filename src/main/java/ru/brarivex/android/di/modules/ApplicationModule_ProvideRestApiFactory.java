/*
 * Builds the RestApi from two dependencies, an AppCache and a LogError, which are resolved from
 * their providers on each get() and passed to ApplicationModule.provideRestApi. Java evaluates
 * arguments left to right, so the cache is obtained before the error logger. A failure in either
 * stops construction before the module is called.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.data.net.RestApi;
import ru.brarivex.android.data.net.error.LogError;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideRestApiFactory implements Factory<RestApi> {
  private final ApplicationModule module;

  private final Provider<AppCache> cacheProvider;

  private final Provider<LogError> errorProvider;

  public ApplicationModule_ProvideRestApiFactory(ApplicationModule module,
      Provider<AppCache> cacheProvider, Provider<LogError> errorProvider) {
    this.module = module;
    this.cacheProvider = cacheProvider;
    this.errorProvider = errorProvider;
  }

  @Override
  public RestApi get() {
    // Both providers are queried on every call, and nothing here keeps a built RestApi.
    return provideRestApi(module, cacheProvider.get(), errorProvider.get());
  }

  public static ApplicationModule_ProvideRestApiFactory create(ApplicationModule module,
      Provider<AppCache> cacheProvider, Provider<LogError> errorProvider) {
    return new ApplicationModule_ProvideRestApiFactory(module, cacheProvider, errorProvider);
  }

  public static RestApi provideRestApi(ApplicationModule instance, AppCache cache, LogError error) {
    // Rejects a null RestApi with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestApi(cache, error));
  }
}
