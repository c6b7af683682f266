/*
 * Supplies RestaurantModelMapper objects to Dagger. get() delegates to newInstance(), which
 * constructs a new mapper with no dependencies every time.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RestaurantModelMapper_Factory implements Factory<RestaurantModelMapper> {
  @Override
  public RestaurantModelMapper get() {
    return newInstance();
  }

  /**
   * Static construction path, called from get() and usable without a factory instance.
   */
  public static RestaurantModelMapper newInstance() {
    return new RestaurantModelMapper();
  }

  private static final class InstanceHolder {
    private static final RestaurantModelMapper_Factory INSTANCE = new RestaurantModelMapper_Factory();
  }
}
