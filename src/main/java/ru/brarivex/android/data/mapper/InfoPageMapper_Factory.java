/*
 * Supplies InfoPageMapper instances, which need no dependencies; create hands back one shared
 * factory, while get and newInstance each build a new mapper.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoPageMapper_Factory implements Factory<InfoPageMapper> {
  @Override
  public InfoPageMapper get() {
    return newInstance();
  }

  public static InfoPageMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InfoPageMapper newInstance() {
    return new InfoPageMapper();
  }

  /**
   * The nested class delays building INSTANCE until create first reads it.
   */
  private static final class InstanceHolder {
    private static final InfoPageMapper_Factory INSTANCE = new InfoPageMapper_Factory();
  }
}
