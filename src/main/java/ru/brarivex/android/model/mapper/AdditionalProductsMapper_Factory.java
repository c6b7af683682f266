/*
 * Gives Dagger AdditionalProductsMapper objects. The mapper takes no dependencies, so one shared
 * factory serves all callers, yet get() builds a new mapper each time.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdditionalProductsMapper_Factory implements Factory<AdditionalProductsMapper> {
  @Override
  public AdditionalProductsMapper get() {
    return newInstance();
  }

  public static AdditionalProductsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AdditionalProductsMapper newInstance() {
    return new AdditionalProductsMapper();
  }

  /**
   * Lazy holder: the JVM initializes INSTANCE once, on the first create() call, using thread-safe
   * class initialization.
   */
  private static final class InstanceHolder {
    private static final AdditionalProductsMapper_Factory INSTANCE = new AdditionalProductsMapper_Factory();
  }
}
