/*
 * Builds UpdatePromoEventStateUseCase objects for Dagger from a CartRepository provider and two
 * Scheduler providers. create stores the providers without querying them. Each get() resolves all
 * three and passes the values to newInstance, which constructs a new use case.
 */
package ru.brarivex.android.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdatePromoEventStateUseCase_Factory implements Factory<UpdatePromoEventStateUseCase> {
  // Resolved on every get(). Whether callers share one repository depends on how this provider is
  // bound.
  private final Provider<CartRepository> repositoryProvider;

  // The two Scheduler providers are distinguished only by position. This one always feeds the
  // first Scheduler parameter, and swapping them would compile silently.
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public UpdatePromoEventStateUseCase_Factory(Provider<CartRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public UpdatePromoEventStateUseCase get() {
    // The repository is resolved first and then the schedulers in order. If any provider throws,
    // no use case is built.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static UpdatePromoEventStateUseCase_Factory create(
      Provider<CartRepository> repositoryProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new UpdatePromoEventStateUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  // Forwards instances already in hand to the constructor in the same order.
  public static UpdatePromoEventStateUseCase newInstance(CartRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new UpdatePromoEventStateUseCase(repository, firstScheduler, secondScheduler);
  }
}
