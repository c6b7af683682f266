/*
 * Supplies CompensationMapper instances, which take no constructor arguments, through one factory
 * object shared by all callers of create.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompensationMapper_Factory implements Factory<CompensationMapper> {
  @Override
  public CompensationMapper get() {
    return newInstance();
  }

  public static CompensationMapper_Factory create() {
    // Returns the same factory every time, yet get on it still builds a new CompensationMapper per
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static CompensationMapper newInstance() {
    return new CompensationMapper();
  }

  private static final class InstanceHolder {
    private static final CompensationMapper_Factory INSTANCE = new CompensationMapper_Factory();
  }
}
