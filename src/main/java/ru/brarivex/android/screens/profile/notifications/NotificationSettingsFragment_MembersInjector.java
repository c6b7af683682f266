package ru.brarivex.android.screens.profile.notifications;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

import ru.brarivex.android.FlowRouter;
import ru.brarivex.android.util.ViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class NotificationSettingsFragment_MembersInjector implements MembersInjector<NotificationSettingsFragment> {
  /**
   * Stores the FlowRouter in the fragment's field named router.
   */
  public static void injectFlowRouter(NotificationSettingsFragment instance, FlowRouter router) {
    instance.router = router;
  }

  /**
   * Direct assignment with no check. Whatever is passed, null included, becomes the fragment's
   * factory.
   */
  public static void injectViewModelFactory(NotificationSettingsFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
