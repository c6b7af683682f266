/*
 * Gives Dagger PaymentTypeModelMapper objects. create() hands out one shared factory, and get()
 * makes a new mapper on every call.
 */
package ru.brarivex.android.model.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentTypeModelMapper_Factory implements Factory<PaymentTypeModelMapper> {
  @Override
  public PaymentTypeModelMapper get() {
    return newInstance();
  }

  public static PaymentTypeModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentTypeModelMapper newInstance() {
    return new PaymentTypeModelMapper();
  }

  /**
   * Holder pattern: INSTANCE is built when this class is first initialized, and the JVM guarantees
   * that happens once.
   */
  private static final class InstanceHolder {
    private static final PaymentTypeModelMapper_Factory INSTANCE = new PaymentTypeModelMapper_Factory();
  }
}
