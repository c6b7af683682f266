/*
 * Dagger factory that creates a new PaymentSession on each get(), reading four providers and
 * passing their results on in field order.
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
public final class PaymentSessionFactory implements Factory<PaymentSession> {
  /**
   * The field names do not track the types: sessionProvider yields DynatraceUtil, profileProvider
   * the data contract, limitProvider the session id source and configProvider the event handler.
   */
  public final Provider<DynatraceUtil> sessionProvider;

  public final Provider<SPayDataContract> profileProvider;

  public final Provider<SessionIdDataSource> limitProvider;

  public final Provider<EventHandler> configProvider;

  /**
   * The first parameter is a DeviceInfoFactory; since it is stored as a Provider<DynatraceUtil>,
   * it must implement that interface.
   */
  public PaymentSessionFactory(DeviceInfoFactory sessionProvider,
      Provider<SPayDataContract> profileProvider,
      Provider<SessionIdDataSource> limitProvider,
      Provider<EventHandler> configProvider) {
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.limitProvider = limitProvider;
    this.configProvider = configProvider;
  }

  @Override
  public PaymentSession get() {
    DynatraceUtil sessionManager = sessionProvider.get();
    SPayDataContract paymentStore = profileProvider.get();
    SessionIdDataSource sessionIdDataSource = limitProvider.get();
    EventHandler analyticsTracker = configProvider.get();
    return new PaymentSession(sessionManager, paymentStore, sessionIdDataSource, analyticsTracker);
  }
}
