/*
 * Gives Dagger TotalizatorOfferModelMapper objects. get() calls newInstance(), which builds a new
 * mapper with no dependencies on each call.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TotalizatorOfferModelMapper_Factory implements Factory<TotalizatorOfferModelMapper> {
  @Override
  public TotalizatorOfferModelMapper get() {
    return newInstance();
  }

  /**
   * Static path that also serves callers holding no factory instance.
   */
  public static TotalizatorOfferModelMapper newInstance() {
    return new TotalizatorOfferModelMapper();
  }

  private static final class InstanceHolder {
    private static final TotalizatorOfferModelMapper_Factory INSTANCE = new TotalizatorOfferModelMapper_Factory();
  }
}
