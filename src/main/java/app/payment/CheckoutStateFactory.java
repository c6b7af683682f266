/*
 * Dagger factory that assembles a new CardsLoader on each get() from two card-list use cases, a
 * payment flow use case, the data contract and the session store. Each provider is asked once per
 * call, in field order, and the results go to the constructor in that same order.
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
public final class CheckoutStateFactory implements Factory<CardsLoader> {
  public final Provider<GetListOfCardsWithOrderIdUseCase> getListOfCardsWithOrderIdUseCaseProvider;

  public final Provider<SdkPaymentUseCase> getListOfCardsWithPurchaseUseCaseProvider;

  /**
   * Typed as a GetPaymentFlowUseCase provider, whatever its name says; it feeds the loader's third
   * argument.
   */
  public final Provider<GetPaymentFlowUseCase> getPaymentPlanBnplUseCaseProvider;

  public final Provider<SPayDataContract> sPayDataContractProvider;

  /**
   * Supplies the SessionStore, which is passed last to CardsLoader.
   */
  public final Provider<SessionStore> sPayStorageProvider;

  public CheckoutStateFactory(Provider<GetListOfCardsWithOrderIdUseCase> getListOfCardsWithOrderIdUseCaseProvider,
      Provider<SdkPaymentUseCase> getListOfCardsWithPurchaseUseCaseProvider,
      Provider<GetPaymentFlowUseCase> getPaymentPlanBnplUseCaseProvider, Provider<SPayDataContract> sPayDataContractProvider,
      Provider<SessionStore> sPayStorageProvider) {
    this.getListOfCardsWithOrderIdUseCaseProvider = getListOfCardsWithOrderIdUseCaseProvider;
    this.getListOfCardsWithPurchaseUseCaseProvider = getListOfCardsWithPurchaseUseCaseProvider;
    this.getPaymentPlanBnplUseCaseProvider = getPaymentPlanBnplUseCaseProvider;
    this.sPayDataContractProvider = sPayDataContractProvider;
    this.sPayStorageProvider = sPayStorageProvider;
  }

  @Override
  public CardsLoader get() {
    // Every provider is resolved eagerly on each get(), so a failure in any binding surfaces here
    // rather than later inside CardsLoader.
    GetListOfCardsWithOrderIdUseCase getCardListUseCase = getListOfCardsWithOrderIdUseCaseProvider.get();
    SdkPaymentUseCase getSdkPaymentUseCase = getListOfCardsWithPurchaseUseCaseProvider.get();
    GetPaymentFlowUseCase getPaymentFlowUseCase = getPaymentPlanBnplUseCaseProvider.get();
    SPayDataContract paymentFlowStore = sPayDataContractProvider.get();
    SessionStore spayPaymentManager = sPayStorageProvider.get();
    return new CardsLoader(getCardListUseCase, getSdkPaymentUseCase, getPaymentFlowUseCase, paymentFlowStore, spayPaymentManager);
  }
}
