/*
 * Builds CartEntityMapper objects for Dagger by taking five mapper dependencies from injected
 * providers and passing them to the mapper's constructor. The constructor only stores the
 * providers, and get() resolves them at call time. create() and newInstance() are the static entry
 * points: create() wires a factory from providers, and newInstance() builds a mapper from
 * dependencies the caller already holds.
 */
package ru.brarivex.android.data.mapper.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.mapper.CompensationMapper;
import ru.brarivex.android.data.mapper.GeoMapper;
import ru.brarivex.android.data.mapper.KitchenCommentEntityMapper;
import ru.brarivex.android.data.mapper.StopListEntityMapper;

/**
 * No scope is recorded and no instance is cached here, so every get() call builds a new
 * CartEntityMapper.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CartEntityMapper_Factory implements Factory<CartEntityMapper> {
  private final Provider<GeoMapper> geoMapperProvider;

  private final Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider;

  private final Provider<CompensationMapper> compensationMapperProvider;

  private final Provider<DeliveryClosestSelfMapper> deliveryClosestSelfMapperProvider;

  private final Provider<StopListEntityMapper> stopListEntityMapperProvider;

  public CartEntityMapper_Factory(Provider<GeoMapper> geoMapperProvider,
      Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider,
      Provider<CompensationMapper> compensationMapperProvider,
      Provider<DeliveryClosestSelfMapper> deliveryClosestSelfMapperProvider,
      Provider<StopListEntityMapper> stopListEntityMapperProvider) {
    // Providers are stored, not called, so no dependency is created until get() runs. A null
    // provider is only noticed there, as a NullPointerException.
    this.geoMapperProvider = geoMapperProvider;
    this.kitchenCommentEntityMapperProvider = kitchenCommentEntityMapperProvider;
    this.compensationMapperProvider = compensationMapperProvider;
    this.deliveryClosestSelfMapperProvider = deliveryClosestSelfMapperProvider;
    this.stopListEntityMapperProvider = stopListEntityMapperProvider;
  }

  @Override
  public CartEntityMapper get() {
    // Java evaluates arguments left to right, so the geo mapper is requested first and the
    // stop-list mapper last. If any provider throws, the later ones are not asked and no mapper is
    // built.
    return newInstance(geoMapperProvider.get(), kitchenCommentEntityMapperProvider.get(), compensationMapperProvider.get(), deliveryClosestSelfMapperProvider.get(), stopListEntityMapperProvider.get());
  }

  public static CartEntityMapper_Factory create(Provider<GeoMapper> geoMapperProvider,
      Provider<KitchenCommentEntityMapper> kitchenCommentEntityMapperProvider,
      Provider<CompensationMapper> compensationMapperProvider,
      Provider<DeliveryClosestSelfMapper> deliveryClosestSelfMapperProvider,
      Provider<StopListEntityMapper> stopListEntityMapperProvider) {
    return new CartEntityMapper_Factory(geoMapperProvider, kitchenCommentEntityMapperProvider, compensationMapperProvider, deliveryClosestSelfMapperProvider, stopListEntityMapperProvider);
  }

  public static CartEntityMapper newInstance(GeoMapper geoMapper,
      KitchenCommentEntityMapper kitchenCommentEntityMapper, CompensationMapper compensationMapper,
      DeliveryClosestSelfMapper deliveryClosestSelfMapper, StopListEntityMapper stopListEntityMapper) {
    // The argument order must follow the CartEntityMapper constructor's parameter list.
    return new CartEntityMapper(geoMapper, kitchenCommentEntityMapper, compensationMapper, deliveryClosestSelfMapper, stopListEntityMapper);
  }
}
