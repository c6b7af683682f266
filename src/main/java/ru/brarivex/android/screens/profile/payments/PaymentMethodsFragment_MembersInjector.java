/*
 * Gives a PaymentMethodsFragment its router and viewModelFactory from two providers stored at
 * construction. Each injectMembers call fetches one object per provider, router first, and assigns
 * them through the static setters, which callers holding ready objects may also use.
 */
package ru.brarivex.android.screens.profile.payments;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  private final Provider<FlowRouter> flowRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public PaymentMethodsFragment_MembersInjector(Provider<FlowRouter> flowRouterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PaymentMethodsFragment instance) {
    injectFlowRouter(instance, flowRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the FlowRouter into the field named router; a rename on the fragment side must be
   * repeated here.
   */
  public static void injectFlowRouter(PaymentMethodsFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(PaymentMethodsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
