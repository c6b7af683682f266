/*
 * Sets a constructed SelectDateTimeDialog's Cicerone Router and viewModelFactory fields, pulling
 * one value from each provider when injectMembers is called.
 */
package ru.brarivex.android.screens.cart.selectDateTime;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectDateTimeDialog_MembersInjector
    implements MembersInjector<SelectDateTimeDialog> {
  private final Provider<Router> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectDateTimeDialog_MembersInjector(Provider<Router> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectDateTimeDialog instance) {
    // The router is resolved and assigned first; if its provider throws, the view model factory is
    // never fetched or set.
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }


  /**
   * Takes the plain Cicerone Router type, not the FlowRouter that CartFragment receives, so the
   * graph must hold a binding for Router itself.
   */
  public static void injectRouter(SelectDateTimeDialog instance, Router router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(
      SelectDateTimeDialog instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
