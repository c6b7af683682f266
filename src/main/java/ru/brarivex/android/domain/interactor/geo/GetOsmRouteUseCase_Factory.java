/*
 * Creates GetOsmRouteUseCase instances for Dagger from a GeoRepository provider and two Scheduler
 * providers. create builds the factory around the providers. get resolves all three on each call
 * and delegates to newInstance, declared after it, which runs the constructor.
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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GetOsmRouteUseCase_Factory implements Factory<GetOsmRouteUseCase> {
  // Assigned only in the constructor and read only in get.
  private Provider<GeoRepository> geoRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  public GetOsmRouteUseCase_Factory(Provider<GeoRepository> geoRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetOsmRouteUseCase_Factory create(Provider<GeoRepository> geoRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new GetOsmRouteUseCase_Factory(geoRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetOsmRouteUseCase get() {
    // Each provider is read on every call, the repository first.
    return newInstance(geoRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // Passes both schedulers through in the order received, and their shared type leaves that order
  // unchecked at compile time.
  public static GetOsmRouteUseCase newInstance(GeoRepository geoRepository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetOsmRouteUseCase(geoRepository, scheduler, secondScheduler);
  }
}
