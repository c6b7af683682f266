/*
 * Injects three collaborators into an OrderDetailsDialog: a Cicerone Router, a ViewModelFactory
 * and a FlowRouter, each from its own provider. injectMembers fetches and assigns them in that
 * order. The setter names do not match the field names, which matters when renaming either.
 */
package ru.brarivex.android.view.dialog;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class OrderDetailsDialog_MembersInjector implements MembersInjector<OrderDetailsDialog> {
  private final Provider<Router> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowRouter> flowRouterProvider;

  public OrderDetailsDialog_MembersInjector(Provider<Router> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlowRouter> flowRouterProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public void injectMembers(OrderDetailsDialog instance) {
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectFlowRouter(instance, flowRouterProvider.get());
  }

  public static void injectRouter(OrderDetailsDialog instance, Router router) {
    // The Cicerone Router goes into appRouter, not into a field named router.
    instance.appRouter = router;
  }

  public static void injectViewModelFactory(OrderDetailsDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowRouter(OrderDetailsDialog instance, FlowRouter flowRouter) {
    // The FlowRouter lands in the field named router, so injectRouter and injectFlowRouter write
    // different fields despite their names.
    instance.router = flowRouter;
  }
}
