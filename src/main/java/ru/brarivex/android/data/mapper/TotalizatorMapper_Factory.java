/*
 * Supplies TotalizatorMapper objects, which need no dependencies, from one shared factory;
 * OrderMapper_Factory takes a provider of this mapper type.
 */
package ru.brarivex.android.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotalizatorMapper_Factory implements Factory<TotalizatorMapper> {
  @Override
  public TotalizatorMapper get() {
    // Returns a new mapper per call, since nothing is cached in this class.
    return newInstance();
  }

  public static TotalizatorMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TotalizatorMapper newInstance() {
    return new TotalizatorMapper();
  }

  private static final class InstanceHolder {
    private static final TotalizatorMapper_Factory INSTANCE = new TotalizatorMapper_Factory();
  }
}
