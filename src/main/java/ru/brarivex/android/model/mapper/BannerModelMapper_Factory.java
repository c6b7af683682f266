/*
 * Gives Dagger BannerModelMapper objects through one shared factory, and each get() returns a
 * newly constructed mapper.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BannerModelMapper_Factory implements Factory<BannerModelMapper> {
  @Override
  public BannerModelMapper get() {
    return newInstance();
  }

  public static BannerModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BannerModelMapper newInstance() {
    return new BannerModelMapper();
  }

  /**
   * INSTANCE is created once, lazily, when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final BannerModelMapper_Factory INSTANCE = new BannerModelMapper_Factory();
  }
}
