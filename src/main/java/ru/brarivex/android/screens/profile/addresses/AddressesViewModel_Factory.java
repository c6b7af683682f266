/*
 * Builds AddressesViewModel instances from a use case that reads the user's addresses and one that
 * deletes an address by id. get() asks both providers on every call and passes the results to
 * newInstance, which always constructs a new view model. create wraps given providers in a new
 * factory, and newInstance serves callers that already hold both use cases.
 */
package ru.brarivex.android.screens.profile.addresses;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.domain.interactor.user.DeleteAddressByIdUseCase;
import ru.brarivex.android.domain.interactor.user.GetUserAddressesUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AddressesViewModel_Factory implements Factory<AddressesViewModel> {
  private final Provider<GetUserAddressesUseCase> getUserAddressesUseCaseProvider;

  private final Provider<DeleteAddressByIdUseCase> deleteAddressByIdUseCaseProvider;

  public AddressesViewModel_Factory(
      Provider<GetUserAddressesUseCase> getUserAddressesUseCaseProvider,
      Provider<DeleteAddressByIdUseCase> deleteAddressByIdUseCaseProvider) {
    this.getUserAddressesUseCaseProvider = getUserAddressesUseCaseProvider;
    this.deleteAddressByIdUseCaseProvider = deleteAddressByIdUseCaseProvider;
  }

  public static AddressesViewModel_Factory create(
      Provider<GetUserAddressesUseCase> getUserAddressesUseCaseProvider,
      Provider<DeleteAddressByIdUseCase> deleteAddressByIdUseCaseProvider) {
    return new AddressesViewModel_Factory(getUserAddressesUseCaseProvider, deleteAddressByIdUseCaseProvider);
  }

  public static AddressesViewModel newInstance(GetUserAddressesUseCase getUserAddressesUseCase,
      DeleteAddressByIdUseCase deleteAddressByIdUseCase) {
    return new AddressesViewModel(getUserAddressesUseCase, deleteAddressByIdUseCase);
  }

  /**
   * Providers are queried in constructor order, the address reader first and the delete use case
   * second, matching newInstance's parameters; a provider that throws stops construction before
   * the view model exists.
   */
  @Override
  public AddressesViewModel get() {
    return newInstance(getUserAddressesUseCaseProvider.get(), deleteAddressByIdUseCaseProvider.get());
  }
}
