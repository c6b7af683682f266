/*
 * Injects a SelectDeliveryFragment with a ViewModelFactory and two routers: Cicerone's Router and
 * the app's FlowRouter. Three Providers are stored at construction; injectMembers resolves them in
 * the order factory, Cicerone router, flow router, and hands each to its static setter.
 */
package ru.brarivex.android.screens.delivery.type;

import com.github.terrakok.cicerone.Router;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class SelectDeliveryFragment_MembersInjector implements MembersInjector<SelectDeliveryFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<Router> ciceroneRouterProvider;

  private final Provider<FlowRouter> flowRouterProvider;

  public SelectDeliveryFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider, Provider<Router> ciceroneRouterProvider, Provider<FlowRouter> flowRouterProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.ciceroneRouterProvider = ciceroneRouterProvider;
    this.flowRouterProvider = flowRouterProvider;
  }

  @Override
  public void injectMembers(SelectDeliveryFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectCiceroneRouter(instance, ciceroneRouterProvider.get());
    injectFlowRouter(instance, flowRouterProvider.get());
  }

    public static void injectViewModelFactory(SelectDeliveryFragment instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * The Cicerone Router goes into the fragment's appRouter field, not router; keep these two
     * setters apart when renaming fields, since both fields hold router types.
     */
    public static void injectCiceroneRouter(SelectDeliveryFragment instance, Router ciceroneRouter) {
        instance.appRouter = ciceroneRouter;
    }

    /**
     * Only this setter writes router, so after injectMembers that field holds whatever the
     * FlowRouter Provider returned.
     */
    public static void injectFlowRouter(SelectDeliveryFragment instance, FlowRouter flowRouter) {
        instance.router = flowRouter;
    }
}
