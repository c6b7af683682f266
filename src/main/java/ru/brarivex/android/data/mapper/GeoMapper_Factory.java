/*
 * Produces GeoMapper objects, which need no constructor arguments, from one shared stateless
 * factory.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GeoMapper_Factory implements Factory<GeoMapper> {
  @Override
  public GeoMapper get() {
    return newInstance();
  }

  public static GeoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GeoMapper newInstance() {
    return new GeoMapper();
  }

  /**
   * The shared factory is created on the first call to create and reused for every later call.
   */
  private static final class InstanceHolder {
    private static final GeoMapper_Factory INSTANCE = new GeoMapper_Factory();
  }
}
