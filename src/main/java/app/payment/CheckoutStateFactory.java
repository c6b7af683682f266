package app.payment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Returns a new CardsLoader per get() and resolves all five providers each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckoutStateFactory implements Factory<CardsLoader> {
  public final Provider<GetListOfCardsWithOrderIdUseCase> cartProvider;

  public final Provider<SdkPaymentUseCase> userProvider;

  public final Provider<GetPaymentFlowUseCase> orderProvider;

  public final Provider<SPayDataContract> profileProvider;

  public final Provider<SessionStore> cardProvider;

  public CheckoutStateFactory(Provider<GetListOfCardsWithOrderIdUseCase> cartProvider,
      Provider<SdkPaymentUseCase> userProvider,
      Provider<GetPaymentFlowUseCase> orderProvider, Provider<SPayDataContract> profileProvider,
      Provider<SessionStore> cardProvider) {
    this.cartProvider = cartProvider;
    this.userProvider = userProvider;
    this.orderProvider = orderProvider;
    this.profileProvider = profileProvider;
    this.cardProvider = cardProvider;
  }

  @Override
  public CardsLoader get() {
    GetListOfCardsWithOrderIdUseCase getCardListUseCase = cartProvider.get();
    SdkPaymentUseCase getSdkPaymentUseCase = userProvider.get();
    GetPaymentFlowUseCase getPaymentFlowUseCase = orderProvider.get();
    SPayDataContract paymentFlowStore = profileProvider.get();
    SessionStore spayPaymentManager = cardProvider.get();
    // Arguments are passed in field order; keep constructor parameters, fields and this call
    // aligned when adding a dependency.
    return new CardsLoader(getCardListUseCase, getSdkPaymentUseCase, getPaymentFlowUseCase, paymentFlowStore, spayPaymentManager);
  }
}
