/*
 * Sets a MessagesFragment's presenter and router from a MessagesPresenter provider and a
 * FlowRouter provider held since construction. injectMembers fetches and assigns the presenter
 * first, then the router.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.MessagesPresenter;

@DaggerGenerated
@QualifierMetadata
public final class MessagesFragment_MembersInjector implements MembersInjector<MessagesFragment> {
  private final Provider<MessagesPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public MessagesFragment_MembersInjector(Provider<MessagesPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(MessagesFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Skipped when the presenter provider throws.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(MessagesFragment instance, MessagesPresenter presenter) {
    // Writes here and in injectRouter are unchecked and direct, so null values are stored and the
    // fields must not be made private.
    instance.presenter = presenter;
  }

  public static void injectRouter(MessagesFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
