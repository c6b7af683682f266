/*
 * Builds GetDeliveryAddressForType instances for Dagger from a CitiesRepository provider, a
 * UserRepository provider and two Scheduler providers. The constructor or create stores the
 * providers once. Each get call then reads every provider and forwards the values by position to
 * newInstance, which calls the constructor directly.
 */
package ru.brarivex.android.domain.interactor.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.Scheduler;

import javax.inject.Provider;

import ru.brarivex.android.domain.repository.CitiesRepository;
import ru.brarivex.android.domain.repository.UserRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetDeliveryAddressForType_Factory implements Factory<GetDeliveryAddressForType> {
  private final Provider<CitiesRepository> citiesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<Scheduler> schedulerProvider;

  private final Provider<Scheduler> secondSchedulerProvider;

  // Stores the providers without checking them, so a null one first surfaces when get dereferences
  // it.
  public GetDeliveryAddressForType_Factory(
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    this.citiesRepositoryProvider = citiesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
    this.secondSchedulerProvider = secondSchedulerProvider;
  }

  public static GetDeliveryAddressForType_Factory create(
      Provider<CitiesRepository> citiesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<Scheduler> schedulerProvider,
      Provider<Scheduler> secondSchedulerProvider) {
    return new GetDeliveryAddressForType_Factory(citiesRepositoryProvider, userRepositoryProvider, schedulerProvider, secondSchedulerProvider);
  }

  // Argument order must match the constructor, because both Scheduler parameters have the same
  // type and the compiler would not catch a swap.
  public static GetDeliveryAddressForType newInstance(CitiesRepository citiesRepository,
      UserRepository userRepository, Scheduler scheduler, Scheduler secondScheduler) {
    return new GetDeliveryAddressForType(citiesRepository, userRepository, scheduler, secondScheduler);
  }

  @Override
  public GetDeliveryAddressForType get() {
    return newInstance(citiesRepositoryProvider.get(), userRepositoryProvider.get(), schedulerProvider.get(), secondSchedulerProvider.get());
  }
}
