/*
 * Dagger factory that builds a new CardListViewModel on each get(). It reads its five providers
 * once each, in field order, and passes the results straight through in that same order. It keeps
 * no instance, so any sharing of the use cases or the repository comes from how those providers
 * are bound.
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
public final class CheckoutFactory implements Factory<CardListViewModel> {
  public final Provider<GetListOfCardsWithOrderIdUseCase> getListOfCardsWithOrderIdUseCaseProvider;

  /**
   * The name points to a purchase card-list use case, but the type is a provider of
   * SdkPaymentUseCase; go by the type when wiring.
   */
  public final Provider<SdkPaymentUseCase> getListOfCardsWithPurchaseUseCaseProvider;

  public final Provider<EventHandler> sPaySdkReducerProvider;

  public final Provider<SPayDataContract> sPayDataContractProvider;

  public final Provider<PaymentRepository> sdkAuthDataServiceProvider;

  public CheckoutFactory(Provider<GetListOfCardsWithOrderIdUseCase> getListOfCardsWithOrderIdUseCaseProvider,
      Provider<SdkPaymentUseCase> getListOfCardsWithPurchaseUseCaseProvider, Provider<EventHandler> sPaySdkReducerProvider,
      Provider<SPayDataContract> sPayDataContractProvider,
      Provider<PaymentRepository> sdkAuthDataServiceProvider) {
    this.getListOfCardsWithOrderIdUseCaseProvider = getListOfCardsWithOrderIdUseCaseProvider;
    this.getListOfCardsWithPurchaseUseCaseProvider = getListOfCardsWithPurchaseUseCaseProvider;
    this.sPaySdkReducerProvider = sPaySdkReducerProvider;
    this.sPayDataContractProvider = sPayDataContractProvider;
    this.sdkAuthDataServiceProvider = sdkAuthDataServiceProvider;
  }

  @Override
  public CardListViewModel get() {
    GetListOfCardsWithOrderIdUseCase getCardListUseCase = getListOfCardsWithOrderIdUseCaseProvider.get();
    SdkPaymentUseCase getSdkPaymentUseCase = getListOfCardsWithPurchaseUseCaseProvider.get();
    EventHandler analyticsTracker = sPaySdkReducerProvider.get();
    SPayDataContract paymentStore = sPayDataContractProvider.get();
    PaymentRepository repository = sdkAuthDataServiceProvider.get();
    // Argument order is order-id use case, payment use case, event handler, data contract,
    // repository, which must match CardListViewModel's constructor.
    return new CardListViewModel(getCardListUseCase, getSdkPaymentUseCase, analyticsTracker, paymentStore, repository);
  }
}
