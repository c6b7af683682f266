/*
 * Fills the viewModelFactory and router fields of a LandingFragment that already exists, taking
 * each value from its Provider when injectMembers runs. The static inject methods set one field
 * each and can also be called by themselves.
 */
package ru.brarivex.android.screens.promo.landing;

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
public final class LandingFragment_MembersInjector implements MembersInjector<LandingFragment> {
  private Provider<ViewModelFactory> viewModelFactory;

  private Provider<FlowRouter> router;

  public LandingFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactory,
      Provider<FlowRouter> router) {
    this.viewModelFactory = viewModelFactory;
    this.router = router;
  }

  public static MembersInjector<LandingFragment> create(
      Provider<ViewModelFactory> viewModelFactory, Provider<FlowRouter> router) {
    return new LandingFragment_MembersInjector(viewModelFactory, router);
  }

  // Sets viewModelFactory before router and reads both providers again on every call. The fragment
  // fields are assigned directly, so they must stay visible from this package.
  @Override
  public void injectMembers(LandingFragment instance) {
    injectViewModelFactory(instance, viewModelFactory.get());
    injectRouter(instance, router.get());
  }

  public static void injectViewModelFactory(LandingFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(LandingFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
