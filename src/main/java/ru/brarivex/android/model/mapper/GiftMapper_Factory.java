/*
 * Supplies GiftMapper objects with no dependencies through one shared factory, and each get()
 * constructs a new mapper.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GiftMapper_Factory implements Factory<GiftMapper> {
  @Override
  public GiftMapper get() {
    return newInstance();
  }

  public static GiftMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GiftMapper newInstance() {
    return new GiftMapper();
  }

  /**
   * The JVM creates INSTANCE on the first create() call, exactly once.
   */
  private static final class InstanceHolder {
    private static final GiftMapper_Factory INSTANCE = new GiftMapper_Factory();
  }
}
