/*
 * Supplies new SbpApiImpl objects from the no-argument constructor. Both get() and newInstance()
 * build a fresh one, while create() returns one shared factory.
 */
package ru.brarivex.android.data.net.api.sbp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SbpApiImpl_Factory implements Factory<SbpApiImpl> {
  @Override
  public SbpApiImpl get() {
    return newInstance();
  }

  public static SbpApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SbpApiImpl newInstance() {
    return new SbpApiImpl();
  }

  /**
   * Loaded only when create() first touches it, which makes the single factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final SbpApiImpl_Factory INSTANCE = new SbpApiImpl_Factory();
  }
}
