/*
 * Dagger members injector for TipsReceiptFragment that keeps one provider for the presenter and
 * one for the FlowRouter. injectMembers copies one value from each into the fragment's presenter
 * and router fields through static helpers.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.TipsReceiptPresenter;

@DaggerGenerated
@QualifierMetadata
public final class TipsReceiptFragment_MembersInjector implements MembersInjector<TipsReceiptFragment> {
  private final Provider<TipsReceiptPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public TipsReceiptFragment_MembersInjector(Provider<TipsReceiptPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(TipsReceiptFragment instance) {
    // The presenter is set first, so a failure in its provider leaves the router field as it was.
    injectPresenter(instance, presenterProvider.get());
    injectFlowRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(TipsReceiptFragment instance,
      TipsReceiptPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFlowRouter(TipsReceiptFragment instance,
      FlowRouter router) {
    instance.router = router;
  }
}
