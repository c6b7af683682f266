/*
 * Fills a FeedbackFragment's presenter and router fields. The constructor keeps a
 * FeedbackPresenter provider and a FlowRouter provider, and injectMembers fetches from each in
 * that order and assigns through the static setters.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.FeedbackPresenter;

@DaggerGenerated
@QualifierMetadata
public final class FeedbackFragment_MembersInjector implements MembersInjector<FeedbackFragment> {
  private final Provider<FeedbackPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public FeedbackFragment_MembersInjector(Provider<FeedbackPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // The router is only set after the presenter provider returns; a repeated injection overwrites
    // both fields with the providers' newest results.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(FeedbackFragment instance, FeedbackPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(FeedbackFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
