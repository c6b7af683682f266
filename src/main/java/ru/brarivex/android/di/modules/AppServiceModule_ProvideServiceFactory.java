package ru.brarivex.android.di.modules;

import android.app.Service;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Supplies the Service held by AppServiceModule. get() asks the module again on every call, and
 * the module's result passes through Preconditions.checkNotNullFromProvides before being returned.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppServiceModule_ProvideServiceFactory implements Factory<Service> {
  private final AppServiceModule module;

  public AppServiceModule_ProvideServiceFactory(AppServiceModule module) {
    this.module = module;
  }

  @Override
  public Service get() {
    return provideService(module);
  }

  public static AppServiceModule_ProvideServiceFactory create(AppServiceModule module) {
    return new AppServiceModule_ProvideServiceFactory(module);
  }

  public static Service provideService(AppServiceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideService());
  }
}
