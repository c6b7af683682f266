/*
 * Fills an AgreementFragment's viewModelFactory and router fields from two providers captured by
 * the constructor. injectMembers fetches and stores the factory, then fetches and stores the
 * FlowRouter; the static setters let either field be set alone.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AgreementFragment_MembersInjector implements MembersInjector<AgreementFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<FlowRouter> routerProvider;

  public AgreementFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<FlowRouter> routerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(AgreementFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Reached only when the factory step did not throw; otherwise router stays as it was for that
    // call.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectViewModelFactory(AgreementFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectRouter(AgreementFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
