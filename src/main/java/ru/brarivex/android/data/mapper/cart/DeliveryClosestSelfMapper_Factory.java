/*
 * Supplies DeliveryClosestSelfMapper instances for Dagger from its no-argument constructor, and
 * shares one factory object through a lazily loaded holder class.
 */
package ru.brarivex.android.data.mapper.cart;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DeliveryClosestSelfMapper_Factory implements Factory<DeliveryClosestSelfMapper> {
  @Override
  public DeliveryClosestSelfMapper get() {
    return newInstance();
  }

  public static DeliveryClosestSelfMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryClosestSelfMapper newInstance() {
    return new DeliveryClosestSelfMapper();
  }

  /**
   * The JVM initializes this holder on first access in create(), once and thread-safely, so every
   * caller of create() gets the same factory.
   */
  private static final class InstanceHolder {
    private static final DeliveryClosestSelfMapper_Factory INSTANCE = new DeliveryClosestSelfMapper_Factory();
  }
}
