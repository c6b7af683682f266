/*
 * Creates CourierRouteMapper objects with no dependencies; the factory itself holds no state and
 * is kept as a single lazily built instance.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CourierRouteMapper_Factory implements Factory<CourierRouteMapper> {
  @Override
  public CourierRouteMapper get() {
    // No caching happens here, so two calls give two distinct mappers.
    return newInstance();
  }

  public static CourierRouteMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CourierRouteMapper newInstance() {
    return new CourierRouteMapper();
  }

  private static final class InstanceHolder {
    private static final CourierRouteMapper_Factory INSTANCE = new CourierRouteMapper_Factory();
  }
}
