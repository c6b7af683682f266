/*
 * Provides SetProductMapper objects with no dependencies. The same factory instance is returned by
 * every create() call, and get() builds a new mapper on each call.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetProductMapper_Factory implements Factory<SetProductMapper> {
  @Override
  public SetProductMapper get() {
    return newInstance();
  }

  public static SetProductMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SetProductMapper newInstance() {
    return new SetProductMapper();
  }

  /**
   * INSTANCE is created lazily by JVM class initialization when create() first reads it.
   */
  private static final class InstanceHolder {
    private static final SetProductMapper_Factory INSTANCE = new SetProductMapper_Factory();
  }
}
