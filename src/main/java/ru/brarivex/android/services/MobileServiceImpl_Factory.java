/*
 * Supplies MobileServiceImpl objects, which need no dependencies. get() and the static
 * newInstance() both end in the no-argument constructor, so every call returns a new, separate
 * instance.
 */
package ru.brarivex.android.services;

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
public final class MobileServiceImpl_Factory implements Factory<MobileServiceImpl> {
  @Override
  public MobileServiceImpl get() {
    return newInstance();
  }

  public static MobileServiceImpl newInstance() {
    return new MobileServiceImpl();
  }

  private static final class InstanceHolder {
    private static final MobileServiceImpl_Factory INSTANCE = new MobileServiceImpl_Factory();
  }
}
