/*
 * Dagger factory for CardSelectionViewModel with the same shape as PaymentStateFactory: four
 * providers, one given as a DeviceInfoFactory, all read again on every get().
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
public final class PaymentStateFactoryAlt implements Factory<CardSelectionViewModel> {
  public final Provider<DynatraceUtil> dynatraceUtilProvider;

  public final Provider<SPayDataContract> sPayDataContractProvider;

  public final Provider<SessionStore> sPayStorageProvider;

  public final Provider<EventHandler> sPaySdkReducerProvider;

  /**
   * A DeviceInfoFactory can be assigned to a Provider<DynatraceUtil> field only because it
   * implements that provider interface.
   */
  public PaymentStateFactoryAlt(DeviceInfoFactory dynatraceUtilProvider,
      Provider<SPayDataContract> sPayDataContractProvider,
      Provider<SessionStore> sPayStorageProvider, Provider<EventHandler> sPaySdkReducerProvider) {
    this.dynatraceUtilProvider = dynatraceUtilProvider;
    this.sPayDataContractProvider = sPayDataContractProvider;
    this.sPayStorageProvider = sPayStorageProvider;
    this.sPaySdkReducerProvider = sPaySdkReducerProvider;
  }

  @Override
  public CardSelectionViewModel get() {
    DynatraceUtil dynatraceUtil = dynatraceUtilProvider.get();
    SPayDataContract sPayDataContract = sPayDataContractProvider.get();
    SessionStore sPayStorage = sPayStorageProvider.get();
    EventHandler sPaySdkReducer = sPaySdkReducerProvider.get();
    // DynatraceUtil is fetched first but passed last, after data contract, event handler and
    // storage, which is the order the view model's constructor takes.
    return new CardSelectionViewModel(sPayDataContract, sPaySdkReducer, sPayStorage, dynatraceUtil);
  }
}
