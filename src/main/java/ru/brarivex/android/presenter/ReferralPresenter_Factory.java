/*
 * Creates ReferralPresenter objects, each built by get() from a GetUserUseCase requested at that
 * moment from the single stored provider.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.GetUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReferralPresenter_Factory implements Factory<ReferralPresenter> {
  private Provider<GetUserUseCase> getUserUseCaseProvider;

  public ReferralPresenter_Factory(Provider<GetUserUseCase> getUserUseCaseProvider) {
    // The provider is not called here, so nothing is resolved until get() runs.
    this.getUserUseCaseProvider = getUserUseCaseProvider;
  }

  public static ReferralPresenter_Factory create(Provider<GetUserUseCase> getUserUseCaseProvider) {
    return new ReferralPresenter_Factory(getUserUseCaseProvider);
  }

  public static ReferralPresenter newInstance(GetUserUseCase getUserUseCase) {
    return new ReferralPresenter(getUserUseCase);
  }

  @Override
  public ReferralPresenter get() {
    // Every call yields a new presenter. Whether the use case itself is shared depends on what the
    // provider returns.
    return newInstance(getUserUseCaseProvider.get());
  }
}
