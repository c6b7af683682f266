/*
 * Dagger factory for EditProfilePresenter, which receives a user model mapper and six user use
 * cases: remote fetch, profile update, card deletion, default card selection, account deletion and
 * logout. The constructor only stores the seven providers. get() resolves them in declaration
 * order and forwards them to newInstance, which calls the presenter constructor in the same order.
 * Nothing is cached, so each get() builds a new presenter.
 */
package ru.brarivex.android.presenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.DeleteUserCardUseCase;
import ru.brarivex.android.domain.interactor.user.DeleteUserUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserFromRemoteUseCase;
import ru.brarivex.android.domain.interactor.user.LogoutUserUseCase;
import ru.brarivex.android.domain.interactor.user.SetDefaultCardUseCase;
import ru.brarivex.android.domain.interactor.user.UpdateProfileUseCase;
import ru.brarivex.android.model.mapper.UserModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  private final Provider<UserModelMapper> userModelMapperProvider;

  // The LaunchPresenter factory also takes GetUserFromRemoteUseCase. Whether both presenters
  // receive one instance is decided by its binding, not here.
  private final Provider<GetUserFromRemoteUseCase> getUserFromRemoteUseCaseProvider;

  private final Provider<UpdateProfileUseCase> updateProfileUseCaseProvider;

  private final Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider;

  private final Provider<SetDefaultCardUseCase> setDefaultCardUseCaseProvider;

  private final Provider<DeleteUserUseCase> deleteUserUseCaseProvider;

  private final Provider<LogoutUserUseCase> logoutUserUseCaseProvider;

  // Providers are stored without being called, so missing bindings and null providers surface only
  // on get().
  public EditProfilePresenter_Factory(Provider<UserModelMapper> userModelMapperProvider,
      Provider<GetUserFromRemoteUseCase> getUserFromRemoteUseCaseProvider,
      Provider<UpdateProfileUseCase> updateProfileUseCaseProvider,
      Provider<DeleteUserCardUseCase> deleteUserCardUseCaseProvider,
      Provider<SetDefaultCardUseCase> setDefaultCardUseCaseProvider,
      Provider<DeleteUserUseCase> deleteUserUseCaseProvider,
      Provider<LogoutUserUseCase> logoutUserUseCaseProvider) {
    this.userModelMapperProvider = userModelMapperProvider;
    this.getUserFromRemoteUseCaseProvider = getUserFromRemoteUseCaseProvider;
    this.updateProfileUseCaseProvider = updateProfileUseCaseProvider;
    this.deleteUserCardUseCaseProvider = deleteUserCardUseCaseProvider;
    this.setDefaultCardUseCaseProvider = setDefaultCardUseCaseProvider;
    this.deleteUserUseCaseProvider = deleteUserUseCaseProvider;
    this.logoutUserUseCaseProvider = logoutUserUseCaseProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Arguments are evaluated left to right, so the mapper is obtained first and the logout use
    // case last. A throwing provider stops the ones after it.
    return newInstance(userModelMapperProvider.get(), getUserFromRemoteUseCaseProvider.get(), updateProfileUseCaseProvider.get(), deleteUserCardUseCaseProvider.get(), setDefaultCardUseCaseProvider.get(), deleteUserUseCaseProvider.get(), logoutUserUseCaseProvider.get());
  }

  // The seven parameters have distinct declared types, so a misordered call fails to compile
  // unless one type is assignable to another.
  public static EditProfilePresenter newInstance(UserModelMapper userModelMapper,
      GetUserFromRemoteUseCase getUserFromRemoteUseCase,
      UpdateProfileUseCase updateProfileUseCase, DeleteUserCardUseCase deleteUserCardUseCase,
      SetDefaultCardUseCase setDefaultCardUseCase, DeleteUserUseCase deleteUserUseCase,
      LogoutUserUseCase logoutUserUseCase) {
    return new EditProfilePresenter(userModelMapper, getUserFromRemoteUseCase, updateProfileUseCase, deleteUserCardUseCase, setDefaultCardUseCase, deleteUserUseCase, logoutUserUseCase);
  }
}
