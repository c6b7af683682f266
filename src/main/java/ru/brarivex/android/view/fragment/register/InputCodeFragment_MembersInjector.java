/*
 * Dagger members injector for InputCodeFragment that sets only its router and viewModelFactory
 * fields, with no presenter. injectMembers reads the FlowRouter provider first and the
 * ViewModelFactory provider second. It passes each value to a static helper that assigns the
 * field.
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
public final class InputCodeFragment_MembersInjector implements MembersInjector<InputCodeFragment> {
  private final Provider<FlowRouter> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public InputCodeFragment_MembersInjector(Provider<FlowRouter> routerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(InputCodeFragment instance) {
    injectFlowRouter(instance, routerProvider.get());
    // Only a factory is stored; no view model is built during injection.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectFlowRouter(InputCodeFragment instance,
      FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(InputCodeFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
