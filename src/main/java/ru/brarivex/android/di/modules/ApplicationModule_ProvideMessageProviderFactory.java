/*
 * Supplies AppMessageProvider by calling ApplicationModule.provideAppMessageProvider; the binding
 * needs no other dependency, so the factory holds only the module.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.data.resource.AppMessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideMessageProviderFactory implements Factory<AppMessageProvider> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMessageProviderFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public AppMessageProvider get() {
    // Nothing is cached here, so each get() reaches the module method again.
    return provideMessageProvider(module);
  }

  public static ApplicationModule_ProvideMessageProviderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMessageProviderFactory(module);
  }

  public static AppMessageProvider provideMessageProvider(ApplicationModule instance) {
    // A null provider from the module becomes a NullPointerException at this point, so it is
    // stopped when it is created rather than at a later use.
    return Preconditions.checkNotNullFromProvides(instance.provideAppMessageProvider());
  }
}
