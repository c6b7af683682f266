/*
 * Dagger members injector that gives a RatingOrderFragment its presenter, FlowRouter and
 * ViewModelFactory. injectMembers calls each provider once per call, in that order, and hands the
 * values to static helpers that assign the fields directly. Calling injectMembers twice on one
 * fragment replaces all three fields with whatever the providers return the second time.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.RatingOrderPresenter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class RatingOrderFragment_MembersInjector implements MembersInjector<RatingOrderFragment> {
  private final Provider<RatingOrderPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public RatingOrderFragment_MembersInjector(Provider<RatingOrderPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(RatingOrderFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPresenter(RatingOrderFragment instance,
      RatingOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(RatingOrderFragment instance,
      FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(RatingOrderFragment instance,
      ViewModelFactory viewModelFactory) {
    // Only the factory is stored here; this injector creates no view model itself.
    instance.viewModelFactory = viewModelFactory;
  }
}
