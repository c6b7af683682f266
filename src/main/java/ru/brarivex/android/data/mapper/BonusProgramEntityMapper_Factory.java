/*
 * Hands out BonusProgramEntityMapper instances that need no dependencies, so one stateless factory
 * is shared by every caller of create.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramEntityMapper_Factory implements Factory<BonusProgramEntityMapper> {
  @Override
  public BonusProgramEntityMapper get() {
    return newInstance();
  }

  public static BonusProgramEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BonusProgramEntityMapper newInstance() {
    return new BonusProgramEntityMapper();
  }

  /**
   * INSTANCE is built the first time create touches this class, and the JVM's class initialization
   * makes that happen once, even across threads.
   */
  private static final class InstanceHolder {
    private static final BonusProgramEntityMapper_Factory INSTANCE = new BonusProgramEntityMapper_Factory();
  }
}
