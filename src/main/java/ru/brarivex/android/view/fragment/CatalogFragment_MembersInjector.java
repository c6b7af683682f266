/*
 * Gives a CatalogFragment its CatalogPresenter and FlowRouter. The constructor stores one provider
 * per dependency, and each injectMembers call fetches and assigns the presenter, then does the
 * same for the router.
 */
package ru.brarivex.android.view.fragment;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.presenter.CatalogPresenter;

@DaggerGenerated
@QualifierMetadata
public final class CatalogFragment_MembersInjector implements MembersInjector<CatalogFragment> {
  private final Provider<CatalogPresenter> presenterProvider;

  private final Provider<FlowRouter> routerProvider;

  public CatalogFragment_MembersInjector(Provider<CatalogPresenter> presenterProvider,
      Provider<FlowRouter> routerProvider) {
    this.presenterProvider = presenterProvider;
    this.routerProvider = routerProvider;
  }

  @Override
  public void injectMembers(CatalogFragment instance) {
    injectPresenter(instance, presenterProvider.get());
    // Runs only once the presenter step returns; an exception from the presenter provider leaves
    // router as it was.
    injectRouter(instance, routerProvider.get());
  }

  public static void injectPresenter(CatalogFragment instance, CatalogPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectRouter(CatalogFragment instance, FlowRouter router) {
    instance.router = router;
  }
}
