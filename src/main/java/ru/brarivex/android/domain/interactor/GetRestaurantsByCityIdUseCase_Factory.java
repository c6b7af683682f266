/*
 * Builds GetRestaurantsByCityIdUseCase objects for Dagger from a CitiesRepository provider and two
 * Scheduler providers. create only wraps the providers. get() resolves all three at call time and
 * passes them to newInstance, which constructs a new use case on every call.
 */
package ru.brarivex.android.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CitiesRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetRestaurantsByCityIdUseCase_Factory implements Factory<GetRestaurantsByCityIdUseCase> {
  // Assigned only in the constructor within this class and read on each get().
  private Provider<CitiesRepository> repositoryProvider;

  // Only position distinguishes the two Scheduler providers. This one is always passed as the
  // first Scheduler constructor argument.
  private Provider<Scheduler> firstSchedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetRestaurantsByCityIdUseCase_Factory(Provider<CitiesRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  // No provider is queried here, so a provider that cannot yet supply a value causes no error
  // until get() is called.
  public static GetRestaurantsByCityIdUseCase_Factory create(
      Provider<CitiesRepository> repositoryProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetRestaurantsByCityIdUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetRestaurantsByCityIdUseCase get() {
    // Arguments are resolved left to right, with the repository before the schedulers, and a new
    // use case is built on each call.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Builds the use case from instances already in hand, keeping the constructor's parameter order.
  public static GetRestaurantsByCityIdUseCase newInstance(CitiesRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new GetRestaurantsByCityIdUseCase(repository, firstScheduler, secondScheduler);
  }
}
