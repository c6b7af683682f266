/*
 * Produces StopListEntityMapper instances with no dependencies; CategoryEntityMapper_Factory takes
 * a provider of this mapper type.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StopListEntityMapper_Factory implements Factory<StopListEntityMapper> {
  @Override
  public StopListEntityMapper get() {
    return newInstance();
  }

  public static StopListEntityMapper_Factory create() {
    // Returns the single shared factory; because it holds no fields, sharing it across callers
    // carries no state between them.
    return InstanceHolder.INSTANCE;
  }

  public static StopListEntityMapper newInstance() {
    return new StopListEntityMapper();
  }

  private static final class InstanceHolder {
    private static final StopListEntityMapper_Factory INSTANCE = new StopListEntityMapper_Factory();
  }
}
