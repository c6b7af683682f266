/*
 * Supplies AddCartItemWithEventUseCase objects to Dagger. get() resolves the cart repository, the
 * analytics utility and two Scheduler instances from their providers and passes them, in that
 * order, through newInstance() to the use case constructor. Nothing is cached, so every get()
 * builds a new use case from whatever the providers return at that moment.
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
public final class AddCartItemWithEventUseCase_Factory implements Factory<AddCartItemWithEventUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  /**
   * The two Scheduler providers share a type and differ only by position. Swapping them in the
   * constructor or in get() would hand the use case its schedulers in reversed roles with no type
   * error.
   */
  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public AddCartItemWithEventUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public AddCartItemWithEventUseCase get() {
    // Providers are resolved left to right, matching the constructor's parameter order.
    return newInstance(cartRepositoryProvider.get(), analyticsUtilityProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static AddCartItemWithEventUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new AddCartItemWithEventUseCase_Factory(cartRepositoryProvider, analyticsUtilityProvider, schedulerProvider, secondSchedulerProvider);
  }

  public static AddCartItemWithEventUseCase newInstance(CartRepository cartRepository,
      AnalyticsUtility analyticsUtility, Scheduler scheduler, Scheduler secondScheduler) {
    return new AddCartItemWithEventUseCase(cartRepository, analyticsUtility, scheduler, secondScheduler);
  }
}
