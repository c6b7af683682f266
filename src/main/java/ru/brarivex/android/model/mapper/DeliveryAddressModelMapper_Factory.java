/*
 * Provides DeliveryAddressModelMapper objects to Dagger. The mapper has no dependencies, so
 * create() always returns the same factory, while get() still constructs a new mapper per call.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryAddressModelMapper_Factory implements Factory<DeliveryAddressModelMapper> {
  @Override
  public DeliveryAddressModelMapper get() {
    return newInstance();
  }

  /**
   * Every call returns the holder's single instance rather than a new factory.
   */
  public static DeliveryAddressModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAddressModelMapper newInstance() {
    return new DeliveryAddressModelMapper();
  }

  /**
   * Initialized lazily and thread-safely by the JVM on first use.
   */
  private static final class InstanceHolder {
    private static final DeliveryAddressModelMapper_Factory INSTANCE = new DeliveryAddressModelMapper_Factory();
  }
}
