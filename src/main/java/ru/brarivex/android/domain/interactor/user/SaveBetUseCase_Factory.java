/*
 * Builds SaveBetUseCase for Dagger. Unlike the user use case factories next to it, the repository
 * here is an OrdersRepository, passed along with two schedulers. The providers are kept from
 * construction and read on each get call, and the values go through newInstance into the use case
 * constructor. Nothing is reused, so every call yields a new SaveBetUseCase.
 */
package ru.brarivex.android.domain.interactor.user;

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
public final class SaveBetUseCase_Factory implements Factory<SaveBetUseCase> {
  /**
   * Provider for OrdersRepository, not UserRepository; it must be bound in the graph that uses
   * this factory.
   */
  private final Provider<OrdersRepository> ordersRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public SaveBetUseCase_Factory(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.ordersRepositoryProvider = ordersRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public SaveBetUseCase get() {
    // The orders repository is resolved first, then both schedulers in field order, matching the
    // constructor's parameter order.
    return newInstance(ordersRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static SaveBetUseCase_Factory create(Provider<OrdersRepository> ordersRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new SaveBetUseCase_Factory(ordersRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  /**
   * Passes its arguments to the constructor in the order received, adding no checks of its own.
   */
  public static SaveBetUseCase newInstance(OrdersRepository ordersRepository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new SaveBetUseCase(ordersRepository, scheduler, secondScheduler);
  }
}
