/*
 * Assigns the currentOrdersSubject, context and deliveryProgressHandler fields of an existing
 * WebSocketService, reading each value from a provider held here. WebSocketService_Factory calls
 * the static setters directly right after constructing the service. injectMembers runs the same
 * three setters on a service that was built some other way.
 */
package ru.brarivex.android.services.push;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketService_MembersInjector implements MembersInjector<WebSocketService> {
  private Provider<CurrentOrdersSubject> currentOrdersSubject;

  private Provider<Context> context;

  private Provider<DeliveryProgressHandler> deliveryProgressHandler;

  public WebSocketService_MembersInjector(Provider<CurrentOrdersSubject> currentOrdersSubject,
      Provider<Context> context, Provider<DeliveryProgressHandler> deliveryProgressHandler) {
    this.currentOrdersSubject = currentOrdersSubject;
    this.context = context;
    this.deliveryProgressHandler = deliveryProgressHandler;
  }

  public static MembersInjector<WebSocketService> create(
      Provider<CurrentOrdersSubject> currentOrdersSubject, Provider<Context> context,
      Provider<DeliveryProgressHandler> deliveryProgressHandler) {
    return new WebSocketService_MembersInjector(currentOrdersSubject, context, deliveryProgressHandler);
  }

  // Sets the fields in the same order as WebSocketService_Factory.get(): the orders subject, then
  // the context, then the delivery progress handler. The providers are read again on each call.
  @Override
  public void injectMembers(WebSocketService instance) {
    injectCurrentOrdersSubject(instance, currentOrdersSubject.get());
    injectContext(instance, context.get());
    injectDeliveryProgressHandler(instance, deliveryProgressHandler.get());
  }

  public static void injectCurrentOrdersSubject(WebSocketService instance,
      CurrentOrdersSubject currentOrdersSubject) {
    instance.currentOrdersSubject = currentOrdersSubject;
  }

  // Stores whatever Context is given; the service's field must be assignable from this package for
  // this line to compile.
  public static void injectContext(WebSocketService instance, Context context) {
    instance.context = context;
  }

  public static void injectDeliveryProgressHandler(WebSocketService instance,
      DeliveryProgressHandler deliveryProgressHandler) {
    instance.deliveryProgressHandler = deliveryProgressHandler;
  }
}
