/*
 * Dagger factory that builds a DonationPresenter around a single send-donation use case, resolved
 * from its provider on every get() and passed through newInstance.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.cart.SendDonationUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DonationPresenter_Factory implements Factory<DonationPresenter> {
  private final Provider<SendDonationUseCase> sendDonationUseCaseProvider;

  public DonationPresenter_Factory(Provider<SendDonationUseCase> sendDonationUseCaseProvider) {
    this.sendDonationUseCaseProvider = sendDonationUseCaseProvider;
  }

  @Override
  public DonationPresenter get() {
    // Calls the provider each time, so every get() returns a new presenter. A null provider fails
    // here, not in the constructor.
    return newInstance(sendDonationUseCaseProvider.get());
  }

  public static DonationPresenter newInstance(SendDonationUseCase sendDonationUseCase) {
    return new DonationPresenter(sendDonationUseCase);
  }
}
