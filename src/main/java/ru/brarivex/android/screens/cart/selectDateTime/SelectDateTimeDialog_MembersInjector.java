package ru.brarivex.android.screens.cart.selectDateTime;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectDateTimeDialog_MembersInjector
    implements MembersInjector<SelectDateTimeDialog> {

  /**
   * Both methods write package-visible fields directly and independently. The router field must
   * accept the Cicerone Router type.
   */
  public static void injectRouter(SelectDateTimeDialog instance, Router router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(
      SelectDateTimeDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
