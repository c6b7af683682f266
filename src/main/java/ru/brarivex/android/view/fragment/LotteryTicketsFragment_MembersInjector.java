/*
 * Gives a LotteryTicketsFragment its LotteryTicketsPresenter and FlowRouter. The constructor keeps
 * one provider for each. Every injectMembers call fetches and assigns the presenter, then does the
 * same for the router, through the public static setters.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.lottery.LotteryTicketsPresenter;

@DaggerGenerated
@QualifierMetadata
public final class LotteryTicketsFragment_MembersInjector implements MembersInjector<LotteryTicketsFragment> {
  private final Provider<LotteryTicketsPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public LotteryTicketsFragment_MembersInjector(
      Provider<LotteryTicketsPresenter> presenterProvider, Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(LotteryTicketsFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // If the presenter provider throws, this line is skipped and router keeps its previous value;
    // calling injectMembers again fetches both anew.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(LotteryTicketsFragment instance,
      LotteryTicketsPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(LotteryTicketsFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
