/*
 * Builds GetCitiesUseCase instances for Dagger from a CitiesRepository provider and two Scheduler
 * providers. Callers obtain the factory through create. Each get call then pulls a value from
 * every provider and passes them to newInstance, which calls the constructor.
 */
package ru.brarivex.android.domain.interactor.city;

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
public final class GetCitiesUseCase_Factory implements Factory<GetCitiesUseCase> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetCitiesUseCase_Factory(Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetCitiesUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetCitiesUseCase_Factory(citiesRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // The two Scheduler arguments share a type, so swapping them still compiles but hands the
  // constructor its schedulers in the opposite order.
  public static GetCitiesUseCase newInstance(CitiesRepository citiesRepository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetCitiesUseCase(citiesRepository, scheduler, secondScheduler);
  }

  @Override
  public GetCitiesUseCase get() {
    // Providers are queried left to right on each call, and a null provider fails here rather than
    // at construction.
    return newInstance(citiesRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }
}
