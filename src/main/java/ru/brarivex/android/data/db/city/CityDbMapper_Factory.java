/*
 * Provides CityDbMapper objects that take no dependencies. create returns the one factory kept in
 * InstanceHolder, which the JVM initialises on first use, and get delegates to newInstance, which
 * builds a new mapper each time.
 */
package ru.brarivex.android.data.db.city;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CityDbMapper_Factory implements Factory<CityDbMapper> {
  @Override
  public CityDbMapper get() {
    return newInstance();
  }

  public static CityDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CityDbMapper newInstance() {
    return new CityDbMapper();
  }

  private static final class InstanceHolder {
    private static final CityDbMapper_Factory INSTANCE = new CityDbMapper_Factory();
  }
}
