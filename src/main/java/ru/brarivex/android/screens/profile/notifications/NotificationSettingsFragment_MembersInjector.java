/*
 * Assigns a NotificationSettingsFragment its router and viewModelFactory from two providers held
 * since construction. injectMembers fetches one object from each provider per call, router before
 * view model factory, and writes them through the static setters, which also accept ready objects
 * from callers that skip the providers.
 */
package ru.brarivex.android.screens.profile.notifications;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  private final Provider<FlowRouter> flowRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public NotificationSettingsFragment_MembersInjector(Provider<FlowRouter> flowRouterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(NotificationSettingsFragment instance) {
    injectFlowRouter(instance, flowRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The FlowRouter lands in the fragment's field named router, so the field name and this setter
   * must change together.
   */
  public static void injectFlowRouter(NotificationSettingsFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(NotificationSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
