/*
 * Creates SelectedGiftMapper objects, which take no constructor arguments, through one factory
 * shared by all callers of create.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SelectedGiftMapper_Factory implements Factory<SelectedGiftMapper> {
  @Override
  public SelectedGiftMapper get() {
    return newInstance();
  }

  public static SelectedGiftMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelectedGiftMapper newInstance() {
    return new SelectedGiftMapper();
  }

  /**
   * INSTANCE is initialized when this nested class is first loaded, which the JVM does once and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final SelectedGiftMapper_Factory INSTANCE = new SelectedGiftMapper_Factory();
  }
}
