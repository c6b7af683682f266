/*
 * Produces GetDeliveryTypesForCityUseCase objects for Dagger from a CitiesRepository provider and
 * two Scheduler providers. create wraps the providers in a factory. get resolves all three and
 * delegates to newInstance, the one place here that invokes the constructor.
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
public final class GetDeliveryTypesForCityUseCase_Factory implements Factory<GetDeliveryTypesForCityUseCase> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetDeliveryTypesForCityUseCase_Factory(
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetDeliveryTypesForCityUseCase_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetDeliveryTypesForCityUseCase_Factory(citiesRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // Lets callers that already hold resolved dependencies build the object without providers. The
  // schedulers are passed in the order the constructor declares them.
  public static GetDeliveryTypesForCityUseCase newInstance(CitiesRepository citiesRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetDeliveryTypesForCityUseCase(citiesRepository, scheduler, secondScheduler);
  }

  @Override
  public GetDeliveryTypesForCityUseCase get() {
    // Arguments are evaluated left to right, so the repository provider is queried before either
    // scheduler provider.
    return newInstance(citiesRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }
}
