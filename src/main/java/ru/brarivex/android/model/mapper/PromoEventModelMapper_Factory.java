/*
 * Creates PromoEventModelMapper objects for Dagger, each built around a GiftMapper. get() pulls
 * the GiftMapper from the stored provider and passes it to newInstance(), which invokes the
 * mapper's constructor.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoEventModelMapper_Factory implements Factory<PromoEventModelMapper> {
  /**
   * When this is bound to GiftMapper_Factory, each promo mapper receives its own new GiftMapper,
   * because that factory builds one per get().
   */
  private final Provider<GiftMapper> giftMapperProvider;

  public PromoEventModelMapper_Factory(Provider<GiftMapper> giftMapperProvider) {
    this.giftMapperProvider = giftMapperProvider;
  }

  @Override
  public PromoEventModelMapper get() {
    // The provider is resolved on every call, so mappers are not reused here.
    return newInstance(giftMapperProvider.get());
  }

  public static PromoEventModelMapper_Factory create(Provider<GiftMapper> giftMapperProvider) {
    return new PromoEventModelMapper_Factory(giftMapperProvider);
  }

  public static PromoEventModelMapper newInstance(GiftMapper giftMapper) {
    return new PromoEventModelMapper(giftMapper);
  }
}
