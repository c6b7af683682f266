package ru.brarivex.android.screens.profile.main;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Writes the router field directly. ProfileFragment must keep that field non-private.
   */
  public static void injectFlowRouter(ProfileFragment instance, FlowRouter router) {
    instance.router = router;
  }

  /**
   * Called with whatever factory it is given, including null.
   */
  public static void injectViewModelFactory(ProfileFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
