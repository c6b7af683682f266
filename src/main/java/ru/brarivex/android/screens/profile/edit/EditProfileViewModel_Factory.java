/*
 * Creates EditProfileViewModel objects from three dependencies: a user model mapper, a message
 * provider and the use case that updates the profile. The factory keeps one provider per
 * dependency; get() queries each once per call and forwards the results to newInstance, which
 * always constructs a new view model. create wraps given providers in a new factory, and
 * newInstance serves callers that already hold the three objects.
 */
package ru.brarivex.android.screens.profile.edit;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;
import ru.brarivex.android.util.MessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EditProfileViewModel_Factory implements Factory<EditProfileViewModel> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  private final Provider<MessageProvider> messageProviderProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  public EditProfileViewModel_Factory(Provider<UserModelMapper> userModelMapperProvider,
      Provider<MessageProvider> messageProviderProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
    this.messageProviderProvider = messageProviderProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
  }

  public static EditProfileViewModel_Factory create(
      Provider<UserModelMapper> userModelMapperProvider,
      Provider<MessageProvider> messageProviderProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider) {
    return new EditProfileViewModel_Factory(userModelMapperProvider, messageProviderProvider, updateProfileUseCaseProvider);
  }

  /**
   * get() passes values in this same order, mapper, message provider, then update use case, so a
   * new dependency needs a matching field, constructor and create parameter, and provider call.
   */
  public static EditProfileViewModel newInstance(UserModelMapper userModelMapper,
      MessageProvider messageProvider, UpdateProfileUseCase updateProfileUseCase) {
    return new EditProfileViewModel(userModelMapper, messageProvider, updateProfileUseCase);
  }

  @Override
  public EditProfileViewModel get() {
    return newInstance(userModelMapperProvider.get(), messageProviderProvider.get(), updateProfileUseCaseProvider.get());
  }
}
