/*
 * Builds GetVpnStatusUseCase objects for Dagger from a NetworkRepository provider and two
 * Scheduler providers. create only stores the providers. Each get() resolves them and hands the
 * values to newInstance, which calls the constructor, so every request produces a new use case.
 */
package ru.brarivex.android.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.NetworkRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetVpnStatusUseCase_Factory implements Factory<GetVpnStatusUseCase> {
  // Queried on every get(). Any sharing of the repository is decided by the provider's binding,
  // not by this factory.
  private final Provider<NetworkRepository> repositoryProvider;

  // The scheduler providers have identical types, so only their order ties them to the
  // constructor. This one always fills the first Scheduler slot.
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetVpnStatusUseCase_Factory(Provider<NetworkRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetVpnStatusUseCase get() {
    // Left-to-right evaluation resolves the repository first, then the first and second
    // schedulers, and then the constructor runs.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetVpnStatusUseCase_Factory create(Provider<NetworkRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new GetVpnStatusUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  // Passes ready instances straight to the constructor in the same parameter order.
  public static GetVpnStatusUseCase newInstance(NetworkRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new GetVpnStatusUseCase(repository, firstScheduler, secondScheduler);
  }
}
