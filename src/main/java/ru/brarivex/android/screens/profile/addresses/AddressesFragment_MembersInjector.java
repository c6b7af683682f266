/*
 * Fills two fields of an AddressesFragment, router and viewModelFactory, from providers held since
 * construction. injectMembers asks each provider once per call, router first, and hands the
 * results to the two static setters, which a caller with ready objects can also use directly.
 */
package ru.brarivex.android.screens.profile.addresses;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddressesFragment_MembersInjector implements MembersInjector<AddressesFragment> {
  private final Provider<FlowRouter> flowRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddressesFragment_MembersInjector(Provider<FlowRouter> flowRouterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddressesFragment instance) {
    injectFlowRouter(instance, flowRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the fragment's field named router, not flowRouter, so a rename of that field must be
   * matched here.
   */
  public static void injectFlowRouter(AddressesFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(AddressesFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
