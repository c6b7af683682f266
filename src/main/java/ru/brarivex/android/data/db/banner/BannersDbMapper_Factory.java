/*
 * Supplies BannersDbMapper objects, which need no inputs. create always returns the one shared
 * factory held in InstanceHolder, while get and newInstance build a new mapper on every call.
 */
package ru.brarivex.android.data.db.banner;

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
public final class BannersDbMapper_Factory implements Factory<BannersDbMapper> {
  @Override
  public BannersDbMapper get() {
    return newInstance();
  }

  public static BannersDbMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannersDbMapper newInstance() {
    return new BannersDbMapper();
  }

  private static final class InstanceHolder {
    private static final BannersDbMapper_Factory INSTANCE = new BannersDbMapper_Factory();
  }
}
