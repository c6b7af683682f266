/*
 * Injects three members into an AddressSelectionDialog: an AppCache, a FlowRouter and a
 * ViewModelFactory. Each comes from a Provider stored at construction and is fetched only when
 * injectMembers runs, in the order cache, router, factory, then written to the dialog's fields by
 * one static setter per field.
 */
package ru.brarivex.android.screens.delivery.search;

import dagger.MembersInjector;
import javax.inject.Provider;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddressSelectionDialog_MembersInjector implements MembersInjector<AddressSelectionDialog> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<FlowRouter> routerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AddressSelectionDialog_MembersInjector(Provider<AppCache> appCacheProvider, Provider<FlowRouter> routerProvider, Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.appCacheProvider = appCacheProvider;
    this.routerProvider = routerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(AddressSelectionDialog instance) {
    // Each field is assigned before the next get() runs, so if a later Provider throws, the
    // earlier fields stay set and the later ones stay unset.
    injectAppCache(instance, appCacheProvider.get());
    injectRouter(instance, routerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain field write with no null check, so a null appCache is stored as is.
   */
  public static void injectAppCache(AddressSelectionDialog instance, AppCache appCache) {
    instance.appCache = appCache;
  }

  public static void injectRouter(AddressSelectionDialog instance, FlowRouter router) {
    instance.router = router;
  }

  public static void injectViewModelFactory(AddressSelectionDialog instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
