/*
 * Provides a LoginCardFragment with its LoginCardPresenter and FlowRouter, each fetched from a
 * provider stored at construction. injectMembers sets the presenter before the router, and the
 * static setters can also be called directly, for example with hand-made instances.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.LoginCardPresenter;

@DaggerGenerated
@QualifierMetadata
public final class LoginCardFragment_MembersInjector implements MembersInjector<LoginCardFragment> {
  private final Provider<LoginCardPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public LoginCardFragment_MembersInjector(Provider<LoginCardPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(LoginCardFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs only after the presenter step returns without throwing.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LoginCardFragment instance, LoginCardPresenter presenter) {
    // No null check; whatever is passed replaces the presenter field.
    instance.presenter = presenter;
  }

  public static void injectRouter(LoginCardFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
