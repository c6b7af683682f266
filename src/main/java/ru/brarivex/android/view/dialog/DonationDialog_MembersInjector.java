/*
 * Fills two fields of a DonationDialog, viewModelFactory and flowRouter, from providers held since
 * construction. Each injectMembers call fetches both values anew, factory first, and passes them
 * through the public static setters, which other code can also call directly.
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
public final class DonationDialog_MembersInjector implements MembersInjector<DonationDialog> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowRouter> flowRouterProvider;

  public DonationDialog_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlowRouter> flowRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public void injectMembers(DonationDialog instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs only after the factory step succeeds, so an exception from the first provider leaves
    // flowRouter untouched on that call.
    injectFlowRouter(instance, flowRouterProvider.get());
  }

  public static void injectViewModelFactory(DonationDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowRouter(DonationDialog instance, FlowRouter flowRouter) {
    instance.flowRouter = flowRouter;
  }
}
