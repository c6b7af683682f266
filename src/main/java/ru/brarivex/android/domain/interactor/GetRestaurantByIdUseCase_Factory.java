/*
 * Builds GetRestaurantByIdUseCase objects for Dagger from a CitiesRepository provider and two
 * Scheduler providers. create only stores the providers. Every get() resolves all three and passes
 * their values to newInstance, which calls the constructor, so each request yields a new use case.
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
public final class GetRestaurantByIdUseCase_Factory implements Factory<GetRestaurantByIdUseCase> {
  // Resolved on each get(). The factory keeps no instance of its own.
  private final Provider<CitiesRepository> repositoryProvider;

  // The two Scheduler providers are told apart only by position. This one always becomes the first
  // Scheduler argument, and exchanging them would compile without complaint.
  private final Provider<Scheduler> firstSchedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetRestaurantByIdUseCase_Factory(Provider<CitiesRepository> repositoryProvider,
      Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.firstSchedulerProvider = firstSchedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public GetRestaurantByIdUseCase get() {
    // The arguments are evaluated left to right: the repository first, then the first scheduler,
    // then the second. A provider that throws stops construction before the later ones are asked.
    return newInstance(repositoryProvider.get(), firstSchedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static GetRestaurantByIdUseCase_Factory create(
      Provider<CitiesRepository> repositoryProvider, Provider<Scheduler> firstSchedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetRestaurantByIdUseCase_Factory(repositoryProvider, firstSchedulerProvider, secondSchedulerProvider);
  }

  // Skips the providers entirely and forwards already built instances to the constructor in the
  // same order.
  public static GetRestaurantByIdUseCase newInstance(CitiesRepository repository,
      Scheduler firstScheduler, Scheduler secondScheduler) {
    return new GetRestaurantByIdUseCase(repository, firstScheduler, secondScheduler);
  }
}
