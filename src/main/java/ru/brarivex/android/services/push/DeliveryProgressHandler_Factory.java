/*
 * Supplies DeliveryProgressHandler objects, whose constructor takes no arguments. get() delegates
 * to the static newInstance(), so each call builds a new handler and nothing is shared between
 * calls.
 */
package ru.brarivex.android.services.push;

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
public final class DeliveryProgressHandler_Factory implements Factory<DeliveryProgressHandler> {
  @Override
  public DeliveryProgressHandler get() {
    return newInstance();
  }

  public static DeliveryProgressHandler newInstance() {
    return new DeliveryProgressHandler();
  }

  private static final class InstanceHolder {
    private static final DeliveryProgressHandler_Factory INSTANCE = new DeliveryProgressHandler_Factory();
  }
}
