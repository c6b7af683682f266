/*
 * Builds CityEntityMapper from a RestaurantEntityMapper and a WorkTimeMapper taken from two
 * providers. RestaurantEntityMapper_Factory also takes a WorkTimeMapper provider, so a city mapper
 * can reach work time mappers by two paths. Whether those are one object depends on the providers
 * passed in.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityEntityMapper_Factory implements Factory<CityEntityMapper> {
  private final Provider<RestaurantEntityMapper> restaurantEntityMapperProvider;

  private final Provider<WorkTimeMapper> workTimeMapperProvider;

  public CityEntityMapper_Factory(
      Provider<RestaurantEntityMapper> restaurantEntityMapperProvider,
      Provider<WorkTimeMapper> workTimeMapperProvider) {
    this.restaurantEntityMapperProvider = restaurantEntityMapperProvider;
    this.workTimeMapperProvider = workTimeMapperProvider;
  }

  @Override
  public CityEntityMapper get() {
    // Every call resolves both providers again, the restaurant mapper first, and returns a new
    // city mapper.
    return newInstance(restaurantEntityMapperProvider.get(), workTimeMapperProvider.get());
  }

  public static CityEntityMapper_Factory create(
      Provider<RestaurantEntityMapper> restaurantEntityMapperProvider,
      Provider<WorkTimeMapper> workTimeMapperProvider) {
    return new CityEntityMapper_Factory(restaurantEntityMapperProvider, workTimeMapperProvider);
  }

  public static CityEntityMapper newInstance(
      RestaurantEntityMapper restaurantEntityMapper, WorkTimeMapper workTimeMapper) {
    return new CityEntityMapper(restaurantEntityMapper, workTimeMapper);
  }
}
