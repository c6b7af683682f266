/*
 * Sets a ProfileFragment's router and viewModelFactory fields from two providers stored at
 * construction. Each injectMembers call takes one object from each provider, router first, then
 * assigns them through the static setters, which a caller with existing objects can use directly.
 */
package ru.brarivex.android.screens.profile.main;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<FlowRouter> flowRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ProfileFragment_MembersInjector(Provider<FlowRouter> flowRouterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    injectFlowRouter(instance, flowRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Despite the setter's name, the target field is router; keep both in step if the fragment's
   * field is renamed.
   */
  public static void injectFlowRouter(ProfileFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
