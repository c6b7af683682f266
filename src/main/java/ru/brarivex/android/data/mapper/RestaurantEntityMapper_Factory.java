/*
 * Builds RestaurantEntityMapper instances around a WorkTimeMapper obtained from a provider.
 * WorkTimeMapper_Factory in this package builds such work time mappers without dependencies.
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
public final class RestaurantEntityMapper_Factory implements Factory<RestaurantEntityMapper> {
  private final Provider<WorkTimeMapper> workTimeMapperProvider;

  public RestaurantEntityMapper_Factory(Provider<WorkTimeMapper> workTimeMapperProvider) {
    this.workTimeMapperProvider = workTimeMapperProvider;
  }

  @Override
  public RestaurantEntityMapper get() {
    // The work time mapper is resolved anew for each restaurant mapper produced here.
    return newInstance(workTimeMapperProvider.get());
  }

  public static RestaurantEntityMapper_Factory create(
      Provider<WorkTimeMapper> workTimeMapperProvider) {
    return new RestaurantEntityMapper_Factory(workTimeMapperProvider);
  }

  public static RestaurantEntityMapper newInstance(WorkTimeMapper workTimeMapper) {
    return new RestaurantEntityMapper(workTimeMapper);
  }
}
