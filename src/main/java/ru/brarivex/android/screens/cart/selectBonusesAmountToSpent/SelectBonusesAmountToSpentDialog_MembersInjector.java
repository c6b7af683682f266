package ru.brarivex.android.screens.cart.selectBonusesAmountToSpent;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectBonusesAmountToSpentDialog_MembersInjector
    implements MembersInjector<SelectBonusesAmountToSpentDialog> {

  /**
   * Stores the factory straight into the field without a null check, so the field needs package
   * visibility.
   */
  public static void injectViewModelFactory(
      SelectBonusesAmountToSpentDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
