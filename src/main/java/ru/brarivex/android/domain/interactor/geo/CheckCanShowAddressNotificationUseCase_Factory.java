/*
 * Supplies CheckCanShowAddressNotificationUseCase instances to Dagger from six providers: the
 * settings, geo, cities and cart repositories plus two schedulers. The constructor or create
 * stores the providers. get resolves each one in declaration order and passes the results to
 * newInstance, which invokes the constructor. Nothing built is cached, so repeated get calls
 * create separate use case objects.
 */
package ru.brarivex.android.domain.interactor.geo;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CartRepository;
import ru.brarivex.android.domain.repository.CitiesRepository;
import ru.brarivex.android.domain.repository.GeoRepository;
import ru.brarivex.android.domain.repository.SettingsRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CheckCanShowAddressNotificationUseCase_Factory implements Factory<CheckCanShowAddressNotificationUseCase> {
  private Provider<SettingsRepository> settingsRepositoryProvider;

  private Provider<GeoRepository> geoRepositoryProvider;

  private Provider<CitiesRepository> citiesRepositoryProvider;

  private Provider<CartRepository> cartRepositoryProvider;

  private Provider<Scheduler> schedulerProvider;

  private Provider<Scheduler> secondSchedulerProvider;

  // The parameter order is the same here, in create and in newInstance, which lets get forward
  // values by position without any mapping.
  public CheckCanShowAddressNotificationUseCase_Factory(Provider<SettingsRepository> settingsRepositoryProvider,
      Provider<GeoRepository> geoRepositoryProvider, Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.settingsRepositoryProvider = settingsRepositoryProvider;
    this.geoRepositoryProvider = geoRepositoryProvider;
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  @Override
  public CheckCanShowAddressNotificationUseCase get() {
    // This is the first place each provider is dereferenced, so a null provider passed at
    // construction throws on the first get rather than earlier.
    return newInstance(settingsRepositoryProvider.get(), geoRepositoryProvider.get(), citiesRepositoryProvider.get(), cartRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }

  public static CheckCanShowAddressNotificationUseCase_Factory create(
      Provider<SettingsRepository> settingsRepositoryProvider, Provider<GeoRepository> geoRepositoryProvider,
      Provider<CitiesRepository> citiesRepositoryProvider, Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> schedulerProvider, Provider<Scheduler> secondSchedulerProvider) {
    return new CheckCanShowAddressNotificationUseCase_Factory(settingsRepositoryProvider, geoRepositoryProvider,
        citiesRepositoryProvider, cartRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // Both Scheduler parameters share a type, so the compiler cannot catch them being swapped, and
  // the constructor receives them exactly in the order given.
  public static CheckCanShowAddressNotificationUseCase newInstance(SettingsRepository settingsRepository,
      GeoRepository geoRepository, CitiesRepository citiesRepository, CartRepository cartRepository,
      Scheduler scheduler, Scheduler secondScheduler) {
    return new CheckCanShowAddressNotificationUseCase(settingsRepository, geoRepository, citiesRepository,
        cartRepository, scheduler, secondScheduler);
  }
}
