/*
 * Builds RemoveCartItemWithEventUseCase instances for Dagger. Each get() resolves a
 * CartRepository, an AnalyticsUtility and two Schedulers from the providers stored by the
 * constructor and passes them to newInstance(), which invokes the use case constructor. The
 * dependency list mirrors AddCartItemWithEventUseCase_Factory, so both cart operations are wired
 * from the same kinds of providers.
 */
package ru.brarivex.android.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RemoveCartItemWithEventUseCase_Factory implements Factory<RemoveCartItemWithEventUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Holds the second of two Scheduler providers of the same type. The use case receives them in
   * field order, so reordering the fields, the parameters or the get() arguments changes which
   * scheduler serves which role.
   */
  private final Provider<Scheduler> secondSchedulerProvider;

  public RemoveCartItemWithEventUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public RemoveCartItemWithEventUseCase get() {
    return newInstance(cartRepositoryProvider.get(), analyticsUtilityProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static RemoveCartItemWithEventUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new RemoveCartItemWithEventUseCase_Factory(cartRepositoryProvider, analyticsUtilityProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Direct construction path that skips the providers, for when all four dependencies already
   * exist.
   */
  public static RemoveCartItemWithEventUseCase newInstance(CartRepository cartRepository,
      AnalyticsUtility analyticsUtility, Scheduler scheduler, Scheduler secondScheduler) {
    return new RemoveCartItemWithEventUseCase(cartRepository, analyticsUtility, scheduler, secondScheduler);
  }
}
