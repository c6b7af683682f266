/*
 * Dagger members injector that fills a SelectCodeTypeFragment's router and viewModelFactory
 * fields. The constructor keeps the two providers, and each injectMembers call gets one FlowRouter
 * and then one ViewModelFactory. It assigns them through static helpers that write package-visible
 * fields directly, and those helpers can also be called on their own with values the caller
 * supplies.
 */
package ru.brarivex.android.view.fragment.register;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class SelectCodeTypeFragment_MembersInjector implements MembersInjector<SelectCodeTypeFragment> {
  private final Provider<FlowRouter> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectCodeTypeFragment_MembersInjector(Provider<FlowRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(SelectCodeTypeFragment instance) {
    injectFlowRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFlowRouter(SelectCodeTypeFragment instance,
      FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(SelectCodeTypeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
