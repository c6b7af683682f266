/*
 * Supplies SbpListViewModel objects to Dagger. On each get() it resolves a GetSbpMembersUseCase
 * provider and a PaymentCache provider and passes both, in that order, to the view model
 * constructor through newInstance.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.PaymentCache;
import ru.brarivex.android.domain.interactor.sbp.GetSbpMembersUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SbpListViewModel_Factory implements Factory<SbpListViewModel> {
  private final Provider<GetSbpMembersUseCase> getSbpMembersUseCaseProvider;

  // PaymentCache is also requested by the Donation and SelectPaymentType factories. Whether they
  // all receive one shared cache depends on its binding, not on this class.
  private final Provider<PaymentCache> paymentCacheProvider;

  public SbpListViewModel_Factory(Provider<GetSbpMembersUseCase> getSbpMembersUseCaseProvider,
      Provider<PaymentCache> paymentCacheProvider) {
    this.getSbpMembersUseCaseProvider = getSbpMembersUseCaseProvider;
    this.paymentCacheProvider = paymentCacheProvider;
  }

  @Override
  public SbpListViewModel get() {
    return newInstance(getSbpMembersUseCaseProvider.get(), paymentCacheProvider.get());
  }

  // A static equivalent of the constructor that captures both providers as passed.
  public static SbpListViewModel_Factory create(
      Provider<GetSbpMembersUseCase> getSbpMembersUseCaseProvider,
      Provider<PaymentCache> paymentCacheProvider) {
    return new SbpListViewModel_Factory(getSbpMembersUseCaseProvider, paymentCacheProvider);
  }

  public static SbpListViewModel newInstance(GetSbpMembersUseCase getSbpMembersUseCase,
      PaymentCache paymentCache) {
    return new SbpListViewModel(getSbpMembersUseCase, paymentCache);
  }
}
