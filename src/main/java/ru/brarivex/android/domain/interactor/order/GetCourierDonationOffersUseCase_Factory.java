/*
 * Builds GetCourierDonationOffersUseCase objects for the injection graph out of an
 * OrdersRepository and two Schedulers, one for subscribing and one for observing. The factory
 * returned by create keeps the three providers. get asks each for a value every time and passes
 * them to newInstance, which is the only place the constructor is called.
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
public final class GetCourierDonationOffersUseCase_Factory implements Factory<GetCourierDonationOffersUseCase> {
  /**
   * Not resolved in the constructor or in create. The repository is requested only when get runs,
   * so creating the factory costs nothing.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public GetCourierDonationOffersUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetCourierDonationOffersUseCase get() {
    // Three get calls produce three use case objects and nine provider lookups, three per
    // provider. Any sharing comes only from the providers themselves.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetCourierDonationOffersUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new GetCourierDonationOffersUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Arguments go straight through in constructor order. No null checks are made here.
   */
  public static GetCourierDonationOffersUseCase newInstance(OrdersRepository repository,
      Scheduler subscribeScheduler, Scheduler observeScheduler) {
    return new GetCourierDonationOffersUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
