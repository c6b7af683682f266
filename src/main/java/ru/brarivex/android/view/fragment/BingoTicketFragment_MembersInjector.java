/*
 * Injects a BingoTicketPresenter and a FlowRouter into a BingoTicketFragment. Both providers come
 * through the constructor. injectMembers fetches the presenter first and the router second,
 * assigning each right after its fetch through a public static setter.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.bingo.BingoTicketPresenter;

@DaggerGenerated
@QualifierMetadata
public final class BingoTicketFragment_MembersInjector implements MembersInjector<BingoTicketFragment> {
  private final Provider<BingoTicketPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public BingoTicketFragment_MembersInjector(Provider<BingoTicketPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(BingoTicketFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(BingoTicketFragment instance, BingoTicketPresenter presenter) {
    // Field writes here and in injectRouter are unchecked, so null values are stored, and both
    // fields must stay non-private.
    instance.presenter = presenter;
  }

  public static void injectRouter(BingoTicketFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
