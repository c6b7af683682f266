package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new CardSelectionViewModel on every get(), and the providers are resolved each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentStateFactoryAlt implements Factory<CardSelectionViewModel> {
  public final Provider<DynatraceUtil> sessionProvider;

  public final Provider<SPayDataContract> profileProvider;

  public final Provider<SessionStore> cardProvider;

  public final Provider<EventHandler> configProvider;

  /**
   * DeviceInfoFactory must implement Provider of DynatraceUtil, since it is stored in that field.
   */
  public PaymentStateFactoryAlt(DeviceInfoFactory sessionProvider,
      Provider<SPayDataContract> profileProvider,
      Provider<SessionStore> cardProvider, Provider<EventHandler> configProvider) {
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.cardProvider = cardProvider;
    this.configProvider = configProvider;
  }

  @Override
  public CardSelectionViewModel get() {
    DynatraceUtil sessionManager = sessionProvider.get();
    SPayDataContract paymentStore = profileProvider.get();
    SessionStore sessionStore = cardProvider.get();
    EventHandler analyticsTracker = configProvider.get();
    // Argument order differs from field order: the stores and tracker come first, and
    // DynatraceUtil comes last.
    return new CardSelectionViewModel(paymentStore, analyticsTracker, sessionStore, sessionManager);
  }
}
