package ru.brarivex.android.screens.delivery.search;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddressSelectionDialog_MembersInjector implements MembersInjector<AddressSelectionDialog> {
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
