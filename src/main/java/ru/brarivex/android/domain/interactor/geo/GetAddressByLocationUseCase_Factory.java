/*
 * Builds GetAddressByLocationUseCase objects for Dagger from a GeoRepository provider and two
 * Scheduler providers. The factory returned by create keeps the providers. Each get pulls fresh
 * values from all three and hands them to newInstance, which calls the constructor.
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
public final class GetAddressByLocationUseCase_Factory implements Factory<GetAddressByLocationUseCase> {
  private final Provider<GeoRepository> geoRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  public GetAddressByLocationUseCase_Factory(Provider<GeoRepository> geoRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetAddressByLocationUseCase_Factory create(
      Provider<GeoRepository> geoRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetAddressByLocationUseCase_Factory(geoRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // Can be called directly when the dependencies are already resolved. The two schedulers must
  // stay in constructor order, because their shared type would hide a swap.
  public static GetAddressByLocationUseCase newInstance(GeoRepository geoRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new GetAddressByLocationUseCase(geoRepository, scheduler, secondScheduler);
  }

  @Override
  public GetAddressByLocationUseCase get() {
    // Resolves left to right: the repository, then the first scheduler, then the second.
    return newInstance(geoRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }
}
