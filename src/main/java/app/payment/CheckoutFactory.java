package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Produces a fresh CardListViewModel per get(); nothing is cached between calls.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutFactory implements Factory<CardListViewModel> {
  public final Provider<GetListOfCardsWithOrderIdUseCase> cartProvider;

  public final Provider<SdkPaymentUseCase> userProvider;

  public final Provider<EventHandler> configProvider;

  public final Provider<SPayDataContract> profileProvider;

  public final Provider<PaymentRepository> analyticsProvider;

  /**
   * Constructor parameters, fields and the view model's arguments all share one order, so a new
   * dependency goes at the same position in each.
   */
  public CheckoutFactory(Provider<GetListOfCardsWithOrderIdUseCase> cartProvider,
      Provider<SdkPaymentUseCase> userProvider, Provider<EventHandler> configProvider,
      Provider<SPayDataContract> profileProvider,
      Provider<PaymentRepository> analyticsProvider) {
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.configProvider = configProvider;
    this.profileProvider = profileProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CardListViewModel get() {
    GetListOfCardsWithOrderIdUseCase getCardListUseCase = cartProvider.get();
    SdkPaymentUseCase getSdkPaymentUseCase = userProvider.get();
    EventHandler analyticsTracker = configProvider.get();
    SPayDataContract paymentStore = profileProvider.get();
    PaymentRepository repository = analyticsProvider.get();
    return new CardListViewModel(getCardListUseCase, getSdkPaymentUseCase, analyticsTracker, paymentStore, repository);
  }
}
