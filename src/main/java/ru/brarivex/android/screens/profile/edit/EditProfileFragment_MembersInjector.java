/*
 * Fills an EditProfileFragment's router and viewModelFactory fields from two providers kept since
 * construction. injectMembers fetches one object from each provider per call, router first, and
 * passes them to the static setters, which callers holding ready objects may invoke directly.
 */
package ru.brarivex.android.screens.profile.edit;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<FlowRouter> flowRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public EditProfileFragment_MembersInjector(Provider<FlowRouter> flowRouterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.flowRouterProvider = flowRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    injectFlowRouter(instance, flowRouterProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The FlowRouter goes into the field named router; the setter's name follows the dependency
   * type, not the field.
   */
  public static void injectFlowRouter(EditProfileFragment instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(EditProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
