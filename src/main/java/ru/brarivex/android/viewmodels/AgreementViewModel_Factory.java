/*
 * Dagger factory that produces AgreementViewModel instances, each holding a GetInfoPageUseCase.
 * The constructor and create store the provider, get resolves it, and newInstance forwards the
 * value to the view model constructor.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.GetInfoPageUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<GetInfoPageUseCase> getInfoPageProvider;

  public AgreementViewModel_Factory(Provider<GetInfoPageUseCase> getInfoPageProvider) {
    this.getInfoPageProvider = getInfoPageProvider;
  }

  @Override
  public AgreementViewModel get() {
    // A new AgreementViewModel is constructed on every call; this factory caches nothing.
    return newInstance(getInfoPageProvider.get());
  }

  public static AgreementViewModel_Factory create(
      Provider<GetInfoPageUseCase> getInfoPageProvider) {
    return new AgreementViewModel_Factory(getInfoPageProvider);
  }

  /** Proxies {@link AgreementViewModel#AgreementViewModel(GetInfoPageUseCase) }. */
  public static AgreementViewModel newInstance(GetInfoPageUseCase getInfoPageUseCase) {
    return new AgreementViewModel(getInfoPageUseCase);
  }
}
