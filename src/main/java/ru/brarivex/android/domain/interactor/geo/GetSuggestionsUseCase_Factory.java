/*
 * Supplies GetSuggestionsUseCase objects to Dagger, built from a GeoRepository provider and two
 * Scheduler providers. The constructor or create saves the providers. Each get resolves them in
 * order and passes the values to newInstance, which calls the use case constructor.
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
public final class GetSuggestionsUseCase_Factory implements Factory<GetSuggestionsUseCase> {
  private Provider<GeoRepository> geoRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // No null checks happen here, so a null provider is noticed on the first get.
  public GetSuggestionsUseCase_Factory(Provider<GeoRepository> geoRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetSuggestionsUseCase_Factory create(Provider<GeoRepository> geoRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new GetSuggestionsUseCase_Factory(geoRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  @Override
  public GetSuggestionsUseCase get() {
    return newInstance(geoRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  // The two Scheduler values reach the constructor in the order given, and because they share a
  // type, a swap would still compile.
  public static GetSuggestionsUseCase newInstance(GeoRepository geoRepository, Scheduler scheduler,
      Scheduler secondScheduler) {
    return new GetSuggestionsUseCase(geoRepository, scheduler, secondScheduler);
  }
}
