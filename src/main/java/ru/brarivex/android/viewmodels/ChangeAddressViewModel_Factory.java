/*
 * Dagger factory for ChangeAddressViewModel, which needs an AppCache, the last-obtained-cart use
 * case, a delivery-details updater, an address deleter and an address editor. The constructor or
 * create stores five providers. get resolves them in that order and passes them to newInstance,
 * which calls the view model constructor with the same five values. newInstance may also be called
 * directly when the dependencies already exist.
 */
package ru.brarivex.android.viewmodels;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.brarivex.android.data.cache.AppCache;
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase;
import ru.brarivex.android.domain.interactor.cart.UpdateDeliveryDetailsUseCase;
import ru.brarivex.android.domain.interactor.user.DeleteAddressByIdUseCase;
import ru.brarivex.android.domain.interactor.user.EditUserAddressUseCase;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeAddressViewModel_Factory implements Factory<ChangeAddressViewModel> {
  private final Provider<AppCache> appCacheProvider;

  private final Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider;

  private final Provider<UpdateDeliveryDetailsUseCase> updateDeliveryDetailsProvider;

  private final Provider<DeleteAddressByIdUseCase> deleteAddressByIdProvider;

  private final Provider<EditUserAddressUseCase> editUserAddressProvider;

  public ChangeAddressViewModel_Factory(Provider<AppCache> appCacheProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider,
      Provider<UpdateDeliveryDetailsUseCase> updateDeliveryDetailsProvider,
      Provider<DeleteAddressByIdUseCase> deleteAddressByIdProvider,
      Provider<EditUserAddressUseCase> editUserAddressProvider) {
    // Only providers are kept, so the AppCache and use cases are not touched until the first get
    // call.
    this.appCacheProvider = appCacheProvider;
    this.getLastObtainedCartProvider = getLastObtainedCartProvider;
    this.updateDeliveryDetailsProvider = updateDeliveryDetailsProvider;
    this.deleteAddressByIdProvider = deleteAddressByIdProvider;
    this.editUserAddressProvider = editUserAddressProvider;
  }

  @Override
  public ChangeAddressViewModel get() {
    // The five providers are resolved left to right, AppCache first and the address editor last. A
    // throw from, for example, the third provider leaves the last two unasked and produces no view
    // model.
    return newInstance(appCacheProvider.get(), getLastObtainedCartProvider.get(), updateDeliveryDetailsProvider.get(), deleteAddressByIdProvider.get(), editUserAddressProvider.get());
  }

  public static ChangeAddressViewModel_Factory create(Provider<AppCache> appCacheProvider,
      Provider<GetLastObtainedCartUseCase> getLastObtainedCartProvider,
      Provider<UpdateDeliveryDetailsUseCase> updateDeliveryDetailsProvider,
      Provider<DeleteAddressByIdUseCase> deleteAddressByIdProvider,
      Provider<EditUserAddressUseCase> editUserAddressProvider) {
    return new ChangeAddressViewModel_Factory(appCacheProvider, getLastObtainedCartProvider, updateDeliveryDetailsProvider, deleteAddressByIdProvider, editUserAddressProvider);
  }

  /**
   * Proxies {@link ChangeAddressViewModel#ChangeAddressViewModel(AppCache, GetLastObtainedCartUseCase, UpdateDeliveryDetailsUseCase, DeleteAddressByIdUseCase, EditUserAddressUseCase) }.
   */
  public static ChangeAddressViewModel newInstance(AppCache appCache,
      GetLastObtainedCartUseCase getLastObtainedCartUseCase,
      UpdateDeliveryDetailsUseCase updateDeliveryDetailsUseCase,
      DeleteAddressByIdUseCase deleteAddressByIdUseCase,
      EditUserAddressUseCase editUserAddressUseCase) {
    // The five parameter types are all different, so the compiler rejects any swap of two
    // arguments here or in get.
    return new ChangeAddressViewModel(appCache, getLastObtainedCartUseCase, updateDeliveryDetailsUseCase, deleteAddressByIdUseCase, editUserAddressUseCase);
  }
}
