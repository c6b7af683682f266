/*
 * Builds WebSocketService objects in two steps. get() first calls the no-argument constructor
 * through newInstance. It then fills the currentOrdersSubject, context and deliveryProgressHandler
 * fields using the static setters of WebSocketService_MembersInjector, taking each value from one
 * of the three providers held here. The service has none of these dependencies until get()
 * returns.
 */
package ru.brarivex.android.services.push;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.order.CurrentOrdersSubject;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebSocketService_Factory implements Factory<WebSocketService> {
  private Provider<CurrentOrdersSubject> currentOrdersSubjectProvider;

  private Provider<Context> contextProvider;

  private Provider<DeliveryProgressHandler> deliveryProgressHandlerProvider;

  public WebSocketService_Factory(Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<Context> contextProvider,
      Provider<DeliveryProgressHandler> deliveryProgressHandlerProvider) {
    this.currentOrdersSubjectProvider = currentOrdersSubjectProvider;
    this.contextProvider = contextProvider;
    this.deliveryProgressHandlerProvider = deliveryProgressHandlerProvider;
  }

  public static WebSocketService_Factory create(
      Provider<CurrentOrdersSubject> currentOrdersSubjectProvider,
      Provider<Context> contextProvider,
      Provider<DeliveryProgressHandler> deliveryProgressHandlerProvider) {
    return new WebSocketService_Factory(currentOrdersSubjectProvider, contextProvider, deliveryProgressHandlerProvider);
  }

  // The fields are set after construction because the constructor takes no arguments. An instance
  // taken from newInstance() alone has none of the three fields set by this factory.
  @Override
  public WebSocketService get() {
    WebSocketService instance = newInstance();
    WebSocketService_MembersInjector.injectCurrentOrdersSubject(instance, currentOrdersSubjectProvider.get());
    WebSocketService_MembersInjector.injectContext(instance, contextProvider.get());
    WebSocketService_MembersInjector.injectDeliveryProgressHandler(instance, deliveryProgressHandlerProvider.get());
    return instance;
  }

  public static WebSocketService newInstance() {
    return new WebSocketService();
  }
}
