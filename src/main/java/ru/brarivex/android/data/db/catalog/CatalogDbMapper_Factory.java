/*
 * Supplies CatalogDbMapper objects without any inputs. The factory itself is a single instance,
 * created the first time create touches InstanceHolder, but each get or newInstance call still
 * constructs a separate mapper.
 */
package ru.brarivex.android.data.db.catalog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CatalogDbMapper_Factory implements Factory<CatalogDbMapper> {
  @Override
  public CatalogDbMapper get() {
    return newInstance();
  }

  public static CatalogDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogDbMapper newInstance() {
    return new CatalogDbMapper();
  }

  private static final class InstanceHolder {
    private static final CatalogDbMapper_Factory INSTANCE = new CatalogDbMapper_Factory();
  }
}
