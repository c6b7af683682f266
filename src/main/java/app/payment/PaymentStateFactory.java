/*
 * Dagger factory for LoadingScreenViewModel that takes four providers, one of them passed as a
 * DeviceInfoFactory, and reorders their results to suit the view model's constructor.
 */
package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Each get() builds a new LoadingScreenViewModel and pulls a fresh value from every provider.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentStateFactory implements Factory<LoadingScreenViewModel> {
  public final Provider<DynatraceUtil> dynatraceUtilProvider;

  public final Provider<SPayDataContract> sPayDataContractProvider;

  public final Provider<SessionStore> sPayStorageProvider;

  public final Provider<EventHandler> sPaySdkReducerProvider;

  /**
   * The DeviceInfoFactory is stored as a Provider<DynatraceUtil>, so it must implement that
   * interface; the other three arrive as plain providers.
   */
  public PaymentStateFactory(DeviceInfoFactory dynatraceUtilProvider,
      Provider<SPayDataContract> sPayDataContractProvider,
      Provider<SessionStore> sPayStorageProvider, Provider<EventHandler> sPaySdkReducerProvider) {
    this.dynatraceUtilProvider = dynatraceUtilProvider;
    this.sPayDataContractProvider = sPayDataContractProvider;
    this.sPayStorageProvider = sPayStorageProvider;
    this.sPaySdkReducerProvider = sPaySdkReducerProvider;
  }

  @Override
  public LoadingScreenViewModel get() {
    DynatraceUtil dynatraceUtil = dynatraceUtilProvider.get();
    SPayDataContract sPayDataContract = sPayDataContractProvider.get();
    SessionStore sPayStorage = sPayStorageProvider.get();
    EventHandler sPaySdkReducer = sPaySdkReducerProvider.get();
    // The order passed is data contract, event handler, storage, then DynatraceUtil, which differs
    // from the field order; the view model's constructor sets this order.
    return new LoadingScreenViewModel(sPayDataContract, sPaySdkReducer, sPayStorage, dynatraceUtil);
  }
}
