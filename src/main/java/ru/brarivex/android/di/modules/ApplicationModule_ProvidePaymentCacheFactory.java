/*
 * Supplies PaymentCache from ApplicationModule.providePaymentCache; the module is the factory's
 * only dependency.
 */
package ru.brarivex.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.brarivex.android.data.cache.PaymentCache;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvidePaymentCacheFactory implements Factory<PaymentCache> {
  // Set once by the constructor or create and read on every get().
  private final ApplicationModule module;

  public ApplicationModule_ProvidePaymentCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public PaymentCache get() {
    // No instance is stored here, so whether callers share one cache depends on the module or the
    // component, not on this class.
    return providePaymentCache(module);
  }

  public static ApplicationModule_ProvidePaymentCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidePaymentCacheFactory(module);
  }

  public static PaymentCache providePaymentCache(ApplicationModule instance) {
    // A null from the module becomes NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentCache());
  }
}
