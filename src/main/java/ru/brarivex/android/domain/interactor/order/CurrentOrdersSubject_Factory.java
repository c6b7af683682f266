/*
 * Supplies CurrentOrdersSubject instances to the injection graph, built from an OrdersRepository
 * and one Scheduler. The factory made by create holds only the two providers. get asks both for a
 * value on every call and passes them to newInstance, which runs the constructor directly.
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
public final class CurrentOrdersSubject_Factory implements Factory<CurrentOrdersSubject> {
  private final Provider<OrdersRepository> repositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CurrentOrdersSubject_Factory(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CurrentOrdersSubject get() {
    // Only one Scheduler is injected here, so there is no subscribe/observe pair whose order could
    // be mixed up. Java evaluates arguments left to right, so the repository provider is asked
    // first.
    return newInstance(repositoryProvider.get(), schedulerProvider.get());
  }

  public static CurrentOrdersSubject_Factory create(Provider<OrdersRepository> repositoryProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CurrentOrdersSubject_Factory(repositoryProvider, schedulerProvider);
  }

  public static CurrentOrdersSubject newInstance(OrdersRepository repository, Scheduler scheduler) {
    return new CurrentOrdersSubject(repository, scheduler);
  }
}
