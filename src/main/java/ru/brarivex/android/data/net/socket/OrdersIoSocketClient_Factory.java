/*
 * Supplies OrdersIoSocketClient objects from the no-argument constructor. create() hands out one
 * shared factory, and each get() or newInstance() call makes a new client.
 */
package ru.brarivex.android.data.net.socket;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrdersIoSocketClient_Factory implements Factory<OrdersIoSocketClient> {
  @Override
  public OrdersIoSocketClient get() {
    return newInstance();
  }

  public static OrdersIoSocketClient_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OrdersIoSocketClient newInstance() {
    return new OrdersIoSocketClient();
  }

  /**
   * Class initialization on first use in create() makes the single factory lazily and
   * thread-safely.
   */
  private static final class InstanceHolder {
    private static final OrdersIoSocketClient_Factory INSTANCE = new OrdersIoSocketClient_Factory();
  }
}
