/*
 * Supplies Dagger with GetCourierRouteUseCase objects built from an OrdersRepository provider and
 * two Scheduler providers. The static create builds the factory. get reads all three providers on
 * every call, and newInstance passes the values unchanged to the constructor.
 */
package ru.brarivex.android.domain.interactor.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.OrdersRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCourierRouteUseCase_Factory implements Factory<GetCourierRouteUseCase> {
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetCourierRouteUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetCourierRouteUseCase_Factory create(
      Provider<OrdersRepository> ordersRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetCourierRouteUseCase_Factory(ordersRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // Can also be called without Dagger when an OrdersRepository and both schedulers are at hand.
  // The schedulers share a type, so the compiler does not check their order.
  public static GetCourierRouteUseCase newInstance(OrdersRepository ordersRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetCourierRouteUseCase(ordersRepository, scheduler, secondScheduler);
  }

  @Override
  public GetCourierRouteUseCase get() {
    // The orders repository provider is queried first, then the schedulers in declaration order.
    return newInstance(ordersRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }
}
