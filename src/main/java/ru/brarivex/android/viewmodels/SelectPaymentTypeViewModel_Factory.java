/*
 * Creates SelectPaymentTypeViewModel instances for injection from providers of
 * GetUserAvailableCardsUseCase, PaymentCache, GetLastObtainedCartUseCase and
 * SetDefaultCardUseCase. The constructor stores them, get() resolves all four on each call and
 * hands them to newInstance, and create is a static equivalent of the constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.PaymentCache;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserAvailableCardsUseCase;
import ru.brarivex.android.domain.interactor.user.SetDefaultCardUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectPaymentTypeViewModel_Factory implements Factory<SelectPaymentTypeViewModel> {
  private final Provider<GetUserAvailableCardsUseCase> getUserAvailableCardsUseCaseProvider;

  // The PaymentCache and GetLastObtainedCartUseCase providers also feed other factories in this
  // package. Any state those objects hold is shared across view models only if their bindings
  // return the same instance.
  private final Provider<PaymentCache> paymentCacheProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider;

  private final Provider<SetDefaultCardUseCase> setDefaultCardUseCaseProvider;

  public SelectPaymentTypeViewModel_Factory(
      Provider<GetUserAvailableCardsUseCase> getUserAvailableCardsUseCaseProvider,
      Provider<PaymentCache> paymentCacheProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<SetDefaultCardUseCase> setDefaultCardUseCaseProvider) {
    // These are plain assignments with no null checks, so a null provider surfaces as a
    // NullPointerException on the first get().
    this.getUserAvailableCardsUseCaseProvider = getUserAvailableCardsUseCaseProvider;
    this.paymentCacheProvider = paymentCacheProvider;
    this.getLastObtainedCartUseCaseProvider = getLastObtainedCartUseCaseProvider;
    this.setDefaultCardUseCaseProvider = setDefaultCardUseCaseProvider;
  }

  @Override
  public SelectPaymentTypeViewModel get() {
    // Four lookups run in constructor order on every call. An exception from any provider stops
    // the chain before the later providers run, and no view model is returned.
    return newInstance(getUserAvailableCardsUseCaseProvider.get(), paymentCacheProvider.get(), getLastObtainedCartUseCaseProvider.get(), setDefaultCardUseCaseProvider.get());
  }

  public static SelectPaymentTypeViewModel_Factory create(
      Provider<GetUserAvailableCardsUseCase> getUserAvailableCardsUseCaseProvider,
      Provider<PaymentCache> paymentCacheProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartUseCaseProvider,
      Provider<SetDefaultCardUseCase> setDefaultCardUseCaseProvider) {
    return new SelectPaymentTypeViewModel_Factory(getUserAvailableCardsUseCaseProvider, paymentCacheProvider, getLastObtainedCartUseCaseProvider, setDefaultCardUseCaseProvider);
  }

  // The argument order must keep pace with SelectPaymentTypeViewModel's constructor. Since the
  // four types are distinct, a reordering there fails compilation here.
  public static SelectPaymentTypeViewModel newInstance(
      GetUserAvailableCardsUseCase getUserAvailableCardsUseCase, PaymentCache paymentCache,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      SetDefaultCardUseCase setDefaultCardUseCase) {
    return new SelectPaymentTypeViewModel(getUserAvailableCardsUseCase, paymentCache, getLastObtainedCartUseCase, setDefaultCardUseCase);
  }
}
