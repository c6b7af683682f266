/*
 * Dagger members injector that sets a SelfConditionsFragment's presenter and router fields. The
 * providers are kept in final fields, and each injectMembers call fetches one value from each,
 * presenter before router. Each value is written through a static helper.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.SelfConditionsPresenter;

@QualifierMetadata
@DaggerGenerated
public final class SelfConditionsFragment_MembersInjector implements MembersInjector<SelfConditionsFragment> {
  public SelfConditionsFragment_MembersInjector(
      Provider<SelfConditionsPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  private final Provider<SelfConditionsPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  @Override
  public void injectMembers(SelfConditionsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(SelfConditionsFragment instance,
      SelfConditionsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(SelfConditionsFragment instance, FlowRouter flowRouter) {
    // The parameter is called flowRouter, yet it is stored in the field named router.
    instance.router = flowRouter;
  }
}
