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
  public final Provider<DynatraceUtil> sessionProvider;

  public final Provider<SPayDataContract> profileProvider;

  public final Provider<SessionStore> cardProvider;

  public final Provider<EventHandler> configProvider;

  /**
   * DeviceInfoFactory is stored as a Provider of DynatraceUtil, so it must implement that type.
   */
  public PaymentStateFactory(DeviceInfoFactory sessionProvider,
      Provider<SPayDataContract> profileProvider,
      Provider<SessionStore> cardProvider, Provider<EventHandler> configProvider) {
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.cardProvider = cardProvider;
    this.configProvider = configProvider;
  }

  @Override
  public LoadingScreenViewModel get() {
    DynatraceUtil sessionManager = sessionProvider.get();
    SPayDataContract paymentStore = profileProvider.get();
    SessionStore sessionStore = cardProvider.get();
    EventHandler analyticsTracker = configProvider.get();
    // The view model takes its arguments in a different order from the fields; match them by type
    // when editing.
    return new LoadingScreenViewModel(paymentStore, analyticsTracker, sessionStore, sessionManager);
  }
}
