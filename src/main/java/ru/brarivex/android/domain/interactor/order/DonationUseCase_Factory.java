/*
 * Produces DonationUseCase objects from an OrdersRepository provider and two Scheduler providers,
 * one for subscription and one for observation. create wraps the providers without calling them.
 * get resolves all three on demand and passes them, in constructor order, to newInstance, which
 * performs the construction.
 */
package ru.brarivex.android.domain.interactor.order;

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
public final class DonationUseCase_Factory implements Factory<DonationUseCase> {
  /**
   * Read again on every get call. Whether the same repository object comes back each time depends
   * on the provider passed to create, not on this class.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public DonationUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public DonationUseCase get() {
    // No null check happens here, so a null from any provider reaches the constructor unchanged.
    // If a provider throws, the exception propagates and no use case is built.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static DonationUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new DonationUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static DonationUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new DonationUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
