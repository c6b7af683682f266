/*
 * Dagger factory that creates a new SPayStorageViewModel on each get() from four providers: device
 * info, data contract, event handler and session store.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentInfoFactory implements Factory<SPayStorageViewModel> {
  public final Provider<DynatraceUtil> dynatraceUtilProvider;

  public final Provider<SPayDataContract> paymentStoreProvider;

  public final Provider<EventHandler> eventHandlerProvider;

  public final Provider<SessionStore> sessionStoreProvider;

  /**
   * The first parameter is a DeviceInfoFactory assigned to a Provider<DynatraceUtil> field, so
   * that class must implement a provider of DynatraceUtil.
   */
  public PaymentInfoFactory(DeviceInfoFactory dynatraceUtilProvider,
      Provider<SPayDataContract> paymentStoreProvider,
      Provider<EventHandler> eventHandlerProvider, Provider<SessionStore> sessionStoreProvider) {
    this.dynatraceUtilProvider = dynatraceUtilProvider;
    this.paymentStoreProvider = paymentStoreProvider;
    this.eventHandlerProvider = eventHandlerProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  @Override
  public SPayStorageViewModel get() {
    DynatraceUtil dynatraceUtil = dynatraceUtilProvider.get();
    SPayDataContract paymentStore = paymentStoreProvider.get();
    EventHandler analyticsTracker = eventHandlerProvider.get();
    SessionStore spayPaymentManager = sessionStoreProvider.get();
    // The DynatraceUtil is read first but passed last, because the view model takes it after the
    // store, the tracker and the session store.
    return new SPayStorageViewModel(paymentStore, analyticsTracker, spayPaymentManager, dynatraceUtil);
  }
}
