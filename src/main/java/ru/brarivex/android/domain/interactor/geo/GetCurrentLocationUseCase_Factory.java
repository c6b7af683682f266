/*
 * Builds GetCurrentLocationUseCase objects for Dagger from a GeoRepository provider and two
 * Scheduler providers. The factory made by create keeps the providers. On each get it resolves
 * them and forwards the values to newInstance, which calls the constructor.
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
public final class GetCurrentLocationUseCase_Factory implements Factory<GetCurrentLocationUseCase> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  // Stores the providers as given with no checks, so a problem with a provider appears only once
  // get runs.
  public GetCurrentLocationUseCase_Factory(Provider<GeoRepository> geoRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetCurrentLocationUseCase_Factory create(
      Provider<GeoRepository> geoRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetCurrentLocationUseCase_Factory(geoRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // Values go to the constructor in the given order. The two Scheduler parameters cannot be told
  // apart by type, so callers must keep them in place.
  public static GetCurrentLocationUseCase newInstance(GeoRepository geoRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetCurrentLocationUseCase(geoRepository, scheduler, secondScheduler);
  }

  @Override
  public GetCurrentLocationUseCase get() {
    return newInstance(geoRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }
}
