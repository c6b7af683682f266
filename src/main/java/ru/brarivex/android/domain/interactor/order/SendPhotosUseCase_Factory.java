/*
 * Supplies SendPhotosUseCase instances built from two Schedulers and an OrdersRepository. Unlike
 * its neighbours, this factory takes the subscribe and observe schedulers first and the repository
 * last. create stores the providers, and get resolves them per call and passes them in that same
 * order to newInstance, which calls the constructor.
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
public final class SendPhotosUseCase_Factory implements Factory<SendPhotosUseCase> {
  /**
   * Field, constructor, create and newInstance all follow the scheduler-first order. Changing one
   * without the others would misplace arguments.
   */
  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  private final Provider<OrdersRepository> repositoryProvider;

  public SendPhotosUseCase_Factory(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<OrdersRepository> repositoryProvider) {
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SendPhotosUseCase get() {
    // Arguments are evaluated left to right, so here the subscribe scheduler is requested before
    // the repository. A fresh use case is returned each time.
    return newInstance(subscribeSchedulerProvider.get(), observeSchedulerProvider.get(), repositoryProvider.get());
  }

  public static SendPhotosUseCase_Factory create(Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider, Provider<OrdersRepository> repositoryProvider) {
    return new SendPhotosUseCase_Factory(subscribeSchedulerProvider, observeSchedulerProvider, repositoryProvider);
  }

  /**
   * The parameter order differs from the repository-first factories around it, so callers copying
   * their argument lists must reorder them.
   */
  public static SendPhotosUseCase newInstance(Scheduler subscribeScheduler, Scheduler observeScheduler,
      OrdersRepository repository) {
    return new SendPhotosUseCase(subscribeScheduler, observeScheduler, repository);
  }
}
