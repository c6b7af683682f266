/*
 * Builds ProfileViewModel objects from six dependencies: a user model mapper, a message provider,
 * and use cases that read the user, delete the user, log out and read the user's addresses. The
 * factory stores one provider per dependency; get() queries all six once per call, in constructor
 * order, and hands the results to newInstance, which builds a new view model every time. create
 * wraps a set of providers in a new factory, and newInstance serves callers that already hold the
 * six objects.
 */
package ru.brarivex.android.screens.profile.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.DeleteUserUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserAddressesUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserUseCase;
import ru.brarivex.android.domain.interactor.user.LogoutUserUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;
import ru.brarivex.android.util.MessageProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  /**
   * Supplies the MessageProvider; it is named messageProvider2Provider here and messageProvider2
   * in create and newInstance.
   */
  private final Provider<MessageProvider> messageProvider2Provider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

  private final Provider<GetUserAddressesUseCase> getUserAddressesUseCaseProvider;

  /**
   * The six providers are stored as given with no null check, so a null provider fails with a
   * NullPointerException only once get() calls it.
   */
  public ProfileViewModel_Factory(Provider<UserModelMapper> userModelMapperProvider,
      Provider<MessageProvider> messageProvider2Provider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<GetUserAddressesUseCase> getUserAddressesUseCaseProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
    this.messageProvider2Provider = messageProvider2Provider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
    this.getUserAddressesUseCaseProvider = getUserAddressesUseCaseProvider;
  }

  public static ProfileViewModel_Factory create(Provider<UserModelMapper> userModelMapperProvider,
      Provider<MessageProvider> messageProvider2Provider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider,
      Provider<GetUserAddressesUseCase> getUserAddressesUseCaseProvider) {
    return new ProfileViewModel_Factory(userModelMapperProvider, messageProvider2Provider, getUserUseCaseProvider, deleteUserUseCaseProvider, logoutUserUseCaseProvider, getUserAddressesUseCaseProvider);
  }

  public static ProfileViewModel newInstance(UserModelMapper userModelMapper,
      MessageProvider messageProvider2, GetUserUseCase getUserUseCase,
      DeleteUserUseCase deleteUserUseCase, LogoutUserUseCase logoutUserUseCase,
      GetUserAddressesUseCase getUserAddressesUseCase) {
    return new ProfileViewModel(userModelMapper, messageProvider2, getUserUseCase, deleteUserUseCase, logoutUserUseCase, getUserAddressesUseCase);
  }

  /**
   * The six get() calls run left to right in argument order, so the mapper and message provider
   * are fetched before any use case; a provider that throws stops construction before the view
   * model exists.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(userModelMapperProvider.get(), messageProvider2Provider.get(), getUserUseCaseProvider.get(), deleteUserUseCaseProvider.get(), logoutUserUseCaseProvider.get(), getUserAddressesUseCaseProvider.get());
  }
}
