/*
 * Injects two dependencies into a ChangeAddressDialog, a ViewModelFactory and a FlowRouter, each
 * taken from its own provider held since construction. injectMembers sets the factory first and
 * the router second, and the static setters can also be called one at a time.
 */
package ru.brarivex.android.view.dialog;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class ChangeAddressDialog_MembersInjector implements MembersInjector<ChangeAddressDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowRouter> routerProvider;

  public ChangeAddressDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlowRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(ChangeAddressDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // If the factory provider throws, this line never runs and the router field keeps its prior
    // value.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(ChangeAddressDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(ChangeAddressDialog instance, FlowRouter router) {
    instance.router = router;
  }
}
