/*
 * Gives Dagger CityModelMapper objects. A single shared factory is returned by create(), and get()
 * builds a new mapper on each call.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CityModelMapper_Factory implements Factory<CityModelMapper> {
  @Override
  public CityModelMapper get() {
    return newInstance();
  }

  public static CityModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityModelMapper newInstance() {
    return new CityModelMapper();
  }

  /**
   * Class initialization creates INSTANCE once, only when create() first references it.
   */
  private static final class InstanceHolder {
    private static final CityModelMapper_Factory INSTANCE = new CityModelMapper_Factory();
  }
}
