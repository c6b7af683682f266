/*
 * Dagger factory for BonusProgramViewModel, which needs three user use cases: reading the bonus
 * program, adding a bonus card and reading the user. The constructor or create stores providers
 * for all three. get resolves them, and newInstance passes them to the view model constructor in
 * the same order.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.AddBonusCardUseCase;
import ru.brarivex.android.domain.interactor.user.GetBonusProgramUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BonusProgramViewModel_Factory implements Factory<BonusProgramViewModel> {
  private final Provider<GetBonusProgramUseCase> getBonusProgramProvider;

  private final Provider<AddBonusCardUseCase> addBonusCardProvider;

  private final Provider<GetUserUseCase> getUserProvider;

  public BonusProgramViewModel_Factory(
      Provider<GetBonusProgramUseCase> getBonusProgramProvider,
      Provider<AddBonusCardUseCase> addBonusCardProvider,
      Provider<GetUserUseCase> getUserProvider) {
    this.getBonusProgramProvider = getBonusProgramProvider;
    this.addBonusCardProvider = addBonusCardProvider;
    this.getUserProvider = getUserProvider;
  }

  @Override
  public BonusProgramViewModel get() {
    // The three providers are called left to right, bonus program first and user last. Since each
    // position has a distinct type, swapping two arguments here or in newInstance would fail to
    // compile rather than inject the wrong object.
    return newInstance(getBonusProgramProvider.get(), addBonusCardProvider.get(), getUserProvider.get());
  }

  public static BonusProgramViewModel_Factory create(
      Provider<GetBonusProgramUseCase> getBonusProgramProvider,
      Provider<AddBonusCardUseCase> addBonusCardProvider,
      Provider<GetUserUseCase> getUserProvider) {
    return new BonusProgramViewModel_Factory(getBonusProgramProvider, addBonusCardProvider, getUserProvider);
  }

  /**
   * Proxies {@link BonusProgramViewModel#BonusProgramViewModel(GetBonusProgramUseCase, AddBonusCardUseCase, GetUserUseCase) }.
   */
  public static BonusProgramViewModel newInstance(GetBonusProgramUseCase getBonusProgramUseCase,
      AddBonusCardUseCase addBonusCardUseCase, GetUserUseCase getUserUseCase) {
    return new BonusProgramViewModel(getBonusProgramUseCase, addBonusCardUseCase, getUserUseCase);
  }
}
