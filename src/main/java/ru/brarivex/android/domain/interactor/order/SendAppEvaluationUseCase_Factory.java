/*
 * Builds SendAppEvaluationUseCase objects from an OrdersRepository and two Schedulers, one for
 * subscription and one for observation. create returns a factory holding the three providers. Each
 * get resolves all of them and passes the values to newInstance, which is where the constructor
 * runs. No instance is reused between calls.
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
public final class SendAppEvaluationUseCase_Factory implements Factory<SendAppEvaluationUseCase> {
  /**
   * Resolved only inside get, never at construction, so the factory can exist before a repository
   * is available.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public SendAppEvaluationUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public SendAppEvaluationUseCase get() {
    // Order must stay repository, subscribe scheduler, observe scheduler. The two schedulers share
    // a type, so a swap would compile but reverse their roles.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static SendAppEvaluationUseCase_Factory create(
      Provider<OrdersRepository> repositoryProvider, Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new SendAppEvaluationUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Single place that calls the constructor. Both get and direct callers go through it.
   */
  public static SendAppEvaluationUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new SendAppEvaluationUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
