/*
 * Creates GetCoordinatesFromAddressUseCase instances for Dagger from a GeoRepository provider and
 * two Scheduler providers. create or the constructor stores the providers. get resolves them and
 * calls newInstance, which is the only path to the use case constructor here.
 */
package ru.brarivex.android.domain.interactor.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.GeoRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetCoordinatesFromAddressUseCase_Factory implements Factory<GetCoordinatesFromAddressUseCase> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  // Stores the providers unchecked, so a null one fails only when get calls it.
  public GetCoordinatesFromAddressUseCase_Factory(Provider<GeoRepository> geoRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetCoordinatesFromAddressUseCase_Factory create(
      Provider<GeoRepository> geoRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetCoordinatesFromAddressUseCase_Factory(geoRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // Arguments pass straight through in constructor order, so exchanging the two same-typed
  // schedulers would compile but reverse their roles.
  public static GetCoordinatesFromAddressUseCase newInstance(GeoRepository geoRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetCoordinatesFromAddressUseCase(geoRepository, scheduler, secondScheduler);
  }

  @Override
  public GetCoordinatesFromAddressUseCase get() {
    return newInstance(geoRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }
}
