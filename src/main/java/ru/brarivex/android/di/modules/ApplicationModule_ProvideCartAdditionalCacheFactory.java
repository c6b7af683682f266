/*
 * Supplies CartAdditionalCache from ApplicationModule.provideCartAdditionalCache, which takes no
 * arguments. Each get() calls the module again, so any single-instance behaviour has to come from
 * the module or from a wrapper around this factory.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.data.cache.CartAdditionalCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApplicationModule_ProvideCartAdditionalCacheFactory implements Factory<CartAdditionalCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCartAdditionalCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CartAdditionalCache get() {
    return provideCartAdditionalCache(module);
  }

  public static ApplicationModule_ProvideCartAdditionalCacheFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCartAdditionalCacheFactory(module);
  }

  public static CartAdditionalCache provideCartAdditionalCache(ApplicationModule instance) {
    // A null from the module throws NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideCartAdditionalCache());
  }
}
