/*
 * Sets the viewModelFactory and flowRouter fields on a UserYearReviewFragment created elsewhere,
 * drawing each value from a Provider when injectMembers is called. The fields are assigned
 * directly, so both must stay reachable from this package.
 */
package ru.brarivex.android.screens.promo.userYearReview;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserYearReviewFragment_MembersInjector implements MembersInjector<UserYearReviewFragment> {
  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<FlowRouter> flowRouter;

  public UserYearReviewFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactory,
      Provider<FlowRouter> flowRouter) {
    this.viewModelFactory = viewModelFactory;
    this.flowRouter = flowRouter;
  }

  public static MembersInjector<UserYearReviewFragment> create(
      Provider<ViewModelFactory> viewModelFactory, Provider<FlowRouter> flowRouter) {
    return new UserYearReviewFragment_MembersInjector(viewModelFactory, flowRouter);
  }

  // Writes viewModelFactory first and flowRouter second, asking both providers again on each call.
  // Injecting the same fragment twice therefore replaces both fields.
  @Override
  public void injectMembers(UserYearReviewFragment instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
    injectFlowRouter(instance, flowRouter.get());
  }

  public static void injectViewModelFactory(UserYearReviewFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectFlowRouter(UserYearReviewFragment instance, FlowRouter flowRouter) {
    instance.flowRouter = flowRouter;
  }
}
