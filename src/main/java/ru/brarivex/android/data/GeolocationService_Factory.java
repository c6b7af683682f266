/*
 * Builds GeolocationService objects for Dagger from two providers, one for a Context and one for
 * an AppMessageProvider. create wraps the providers in a factory. get pulls a value from each
 * provider on every call and passes them to newInstance. newInstance calls the constructor
 * directly, so code that already holds both values can skip the providers.
 */
package ru.brarivex.android.data;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.resource.AppMessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GeolocationService_Factory implements Factory<GeolocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<AppMessageProvider> appMessageProvider;

  public GeolocationService_Factory(Provider<Context> contextProvider,
      Provider<AppMessageProvider> appMessageProvider) {
    this.contextProvider = contextProvider;
    this.appMessageProvider = appMessageProvider;
  }

  @Override
  public GeolocationService get() {
    // Both providers are asked again on each call, so whether instances are shared depends on how
    // the providers are scoped, not on this factory.
    return newInstance(contextProvider.get(), appMessageProvider.get());
  }

  public static GeolocationService_Factory create(Provider<Context> contextProvider,
      Provider<AppMessageProvider> appMessageProvider) {
    return new GeolocationService_Factory(contextProvider, appMessageProvider);
  }

  public static GeolocationService newInstance(Context context,
      AppMessageProvider appMessageProvider) {
    return new GeolocationService(context, appMessageProvider);
  }
}
