package ru.brarivex.android.screens.cart.cart;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PromotionsDialog_MembersInjector implements MembersInjector<PromotionsDialog> {

  /**
   * Writes the field directly, so it must not be private. A null argument is stored unchecked.
   */
  public static void injectViewModelFactory(PromotionsDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
