/*
 * Creates DownloadOrdersPageUseCase instances for the injection graph from three providers: an
 * OrdersRepository, a subscribe Scheduler and an observe Scheduler. create only stores the
 * providers. get resolves them on each call and passes the results to newInstance, which calls the
 * constructor with the same argument order.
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
public final class DownloadOrdersPageUseCase_Factory implements Factory<DownloadOrdersPageUseCase> {
  private Provider<OrdersRepository> repositoryProvider;

  private Provider<Scheduler> subscribeSchedulerProvider;

  private Provider<Scheduler> observeSchedulerProvider;

  public DownloadOrdersPageUseCase_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.subscribeSchedulerProvider = subscribeSchedulerProvider;
    this.observeSchedulerProvider = observeSchedulerProvider;
  }

  /**
   * Static entry point used instead of the constructor. It stores the providers without calling
   * them, so no repository or scheduler is requested until get runs.
   */
  public static DownloadOrdersPageUseCase_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> subscribeSchedulerProvider, Provider<Scheduler> observeSchedulerProvider) {
    return new DownloadOrdersPageUseCase_Factory(repositoryProvider, subscribeSchedulerProvider, observeSchedulerProvider);
  }

  @Override
  public DownloadOrdersPageUseCase get() {
    // Provider values are fetched anew on each call. Two calls give two distinct use cases, even
    // if the providers return shared repository or scheduler objects.
    return newInstance(repositoryProvider.get(), subscribeSchedulerProvider.get(), observeSchedulerProvider.get());
  }

  public static DownloadOrdersPageUseCase newInstance(OrdersRepository repository, Scheduler subscribeScheduler,
      Scheduler observeScheduler) {
    return new DownloadOrdersPageUseCase(repository, subscribeScheduler, observeScheduler);
  }
}
