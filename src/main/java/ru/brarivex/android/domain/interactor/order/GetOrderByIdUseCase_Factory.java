/*
 * Builds GetOrderByIdUseCase instances for the injection graph from an OrdersRepository provider
 * plus subscribe and observe Scheduler providers. create wraps the providers. get resolves each of
 * them per call and hands the values to newInstance, the single place where the constructor runs.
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
public final class GetOrderByIdUseCase_Factory implements Factory<GetOrderByIdUseCase> {
  /**
   * Asked for a repository on every get. Whether it hands back a shared or a new object is decided
   * by the provider, not by this factory.
   */
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> subscribeSchedulerProvider;

  private final Provider<Scheduler> observeSchedulerProvider;

  public GetOrderByIdUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  @Override
  public GetOrderByIdUseCase get() {
    // Two get calls yield two distinct use cases that may still share the same repository and
    // schedulers if the providers return shared objects.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static GetOrderByIdUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider,
      Provider<Scheduler> observeSchedulerProvider) {
    return new GetOrderByIdUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  /**
   * Direct construction path that needs no providers. The parameter order mirrors the constructor.
   */
  public static GetOrderByIdUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new GetOrderByIdUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
