/*
 * Supplies WorkTimeMapper objects, which need no dependencies, through one shared factory;
 * RestaurantEntityMapper_Factory and CityEntityMapper_Factory both take providers of this mapper
 * type.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WorkTimeMapper_Factory implements Factory<WorkTimeMapper> {
  @Override
  public WorkTimeMapper get() {
    return newInstance();
  }

  public static WorkTimeMapper_Factory create() {
    // Repeated calls return the identical factory object.
    return InstanceHolder.INSTANCE;
  }

  public static WorkTimeMapper newInstance() {
    return new WorkTimeMapper();
  }

  private static final class InstanceHolder {
    private static final WorkTimeMapper_Factory INSTANCE = new WorkTimeMapper_Factory();
  }
}
