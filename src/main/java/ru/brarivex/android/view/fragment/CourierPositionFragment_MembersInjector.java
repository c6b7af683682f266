/*
 * Injects a FlowRouter and a CourierPositionPresenter into a CourierPositionFragment, in that
 * order, from providers held since construction. The router goes into a field named appRouter even
 * though its type is FlowRouter.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.CourierPositionPresenter;

@DaggerGenerated
@QualifierMetadata
public final class CourierPositionFragment_MembersInjector implements MembersInjector<CourierPositionFragment> {
  private final Provider<FlowRouter> appRouterProvider;

  private final Provider<CourierPositionPresenter> presenterProvider;

  public CourierPositionFragment_MembersInjector(Provider<FlowRouter> appRouterProvider,
      Provider<CourierPositionPresenter> presenterProvider) {
    this.appRouterProvider = appRouterProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CourierPositionFragment instance) {
    injectAppRouter(instance, appRouterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAppRouter(CourierPositionFragment instance, FlowRouter appRouter) {
    // The field name suggests an app-level router, but this setter only accepts a FlowRouter;
    // changing the field's type requires changing this signature too.
    instance.appRouter = appRouter;
  }

  public static void injectPresenter(CourierPositionFragment instance,
      CourierPositionPresenter presenter) {
    instance.presenter = presenter;
  }
}
