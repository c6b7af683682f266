/*
 * Supplies CatalogItemModelMapper objects, which need no dependencies. The factory itself is one
 * shared instance, while get() constructs a new mapper on every call.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CatalogItemModelMapper_Factory implements Factory<CatalogItemModelMapper> {
  @Override
  public CatalogItemModelMapper get() {
    return newInstance();
  }

  public static CatalogItemModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogItemModelMapper newInstance() {
    return new CatalogItemModelMapper();
  }

  /**
   * Lazy holder that the JVM initializes once, on first access from create().
   */
  private static final class InstanceHolder {
    private static final CatalogItemModelMapper_Factory INSTANCE = new CatalogItemModelMapper_Factory();
  }
}
