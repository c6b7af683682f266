/*
 * Produces GetFoundDonationOffersUseCase objects from three providers: an OrdersRepository, a
 * subscribe Scheduler and an observe Scheduler. create stores them. get resolves each one on
 * demand and forwards the values to newInstance, which calls the constructor in the same parameter
 * order. Nothing is memoised, so each request for the use case gets a fresh object.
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
public final class GetFoundDonationOffersUseCase_Factory implements Factory<GetFoundDonationOffersUseCase> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  /**
   * Only assigns the fields. No provider is called at this point, so an unresolved dependency
   * shows up at the first get rather than here.
   */
  public GetFoundDonationOffersUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetFoundDonationOffersUseCase get() {
    // Argument order must match newInstance. Swapping the two Scheduler arguments would compile
    // without error but would give subscription work the observe scheduler and the reverse.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetFoundDonationOffersUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new GetFoundDonationOffersUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  public static GetFoundDonationOffersUseCase newInstance(OrdersRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetFoundDonationOffersUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
