/*
 * Hands out a PresentationCache by calling ApplicationModule.providePresentationCache on every
 * get(), with the module as its single input.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.cache.PresentationCache;

/**
 * Supplies PresentationCache from the ru.brarivex.android.cache package through
 * providePresentationCache. It is a different type from the data.cache classes such as
 * PaymentCache.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePresentationCacheFactory implements Factory<PresentationCache> {
  // Stored at construction and never reassigned; the factory keeps no cache instance of its own.
  private final ApplicationModule module;

  public ApplicationModule_ProvidePresentationCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PresentationCache get() {
    // Because no result is stored, any sharing of one cache across repeated get() calls comes from
    // the module method.
    return providePresentationCache(module);
  }

  public static ApplicationModule_ProvidePresentationCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePresentationCacheFactory(module);
  }

  public static PresentationCache providePresentationCache(ApplicationModule instance) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationCache());
  }
}
