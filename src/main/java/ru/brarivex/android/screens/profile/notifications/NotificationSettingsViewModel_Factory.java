/*
 * Creates NotificationSettingsViewModel objects from an analytics utility, a user model mapper and
 * the use case that updates the profile. The factory keeps one provider for each; get() queries
 * all three once per call, in that order, and passes the results to newInstance, which builds a
 * new view model every time. create wraps given providers in a new factory, and newInstance serves
 * callers that already hold the three objects.
 */
package ru.brarivex.android.screens.profile.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;
import ru.brarivex.android.util.analytics.AnalyticsUtility;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationSettingsViewModel_Factory implements Factory<NotificationSettingsViewModel> {
  private final Provider<AnalyticsUtility> analyticsUtilityProvider;

  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public NotificationSettingsViewModel_Factory(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.analyticsUtilityProvider = analyticsUtilityProvider;
    this.userModelMapperProvider = userModelMapperProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  public static NotificationSettingsViewModel_Factory create(
      Provider<AnalyticsUtility> analyticsUtilityProvider,
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new NotificationSettingsViewModel_Factory(analyticsUtilityProvider, userModelMapperProvider, updateProfileUseCaseProvider);
  }

  /**
   * The parameter order, analytics first and update use case last, must match the view model
   * constructor and the provider calls in get(); a new dependency needs a field, constructor and
   * create parameter, and a get() call.
   */
  public static NotificationSettingsViewModel newInstance(AnalyticsUtility analyticsUtility,
      UserModelMapper userModelMapper, UpdateProfileUseCase updateProfileUseCase) {
    return new NotificationSettingsViewModel(analyticsUtility, userModelMapper, updateProfileUseCase);
  }

  @Override
  public NotificationSettingsViewModel get() {
    return newInstance(analyticsUtilityProvider.get(), userModelMapperProvider.get(), updateProfileUseCaseProvider.get());
  }
}
