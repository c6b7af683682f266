/*
 * Supplies an EditOrderFragment with a ViewModelFactory and a FlowRouter. Both Providers are held
 * from construction and resolved only inside injectMembers, the factory first and the router
 * second, and each result is assigned to the matching fragment field by a static setter.
 */
package ru.brarivex.android.screens.order.editOrder;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class EditOrderFragment_MembersInjector implements MembersInjector<EditOrderFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowRouter> routerProvider;

  public EditOrderFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<FlowRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(EditOrderFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  /**
   * Writes the field directly, so the fragment must keep viewModelFactory visible within this
   * package.
   */
  public static void injectViewModelFactory(EditOrderFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(EditOrderFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
