/*
 * Edits the delivery address of the last obtained cart and sends it either to the cart or to the
 * user's saved addresses. loadCartAddress fills addressLive and prefers the draft cached in
 * AppCache when it matches the cart address. If the cart's order type is not delivery, it exits
 * instead. The setters change the held GeoAddress in place, most of them write it back to AppCache
 * so unsaved edits survive, and some recompute whether saving is allowed. submitDelivery,
 * editAddress and deleteAddress each act on the current address, posting an exit on success and an
 * error on failure.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.UpdateDeliveryDetailsUseCase
import ru.brarivex.android.domain.interactor.user.DeleteAddressByIdUseCase
import ru.brarivex.android.domain.interactor.user.EditUserAddressUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.util.SingleActionLiveData

class ChangeAddressViewModel(
    private val appCache: AppCache,
    private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
    private val updateDeliveryDetailsUseCase: UpdateDeliveryDetailsUseCase,
    private val deleteAddressByIdUseCase: DeleteAddressByIdUseCase,
    private val editUserAddressUseCase: EditUserAddressUseCase,
): BaseViewModel() {
    /**
     * Stays null until loadCartAddress or setAddress runs, and every setter does nothing while it
     * is null.
     */
    private val addressLive = MutableLiveData<GeoAddress?>()
    private val saveEnabledLive = MutableLiveData(false)
    private val actionEvent = SingleActionLiveData(false)
    private var pendingAddress: GeoAddress? = null

    private fun updateSaveEnabled() {
        // With no address loaded, the previous save flag is left unchanged.
        val address = getAddress().value ?: return
        // Saving is allowed for a self house, or otherwise once flat is not blank, so a flat of "
        // " keeps it disabled.
        val isReady = address.isSelfHouse || !address.flat.isNullOrBlank()
        saveEnabledLive.value = isReady
    }

    /**
     * Blank text such as "  " becomes "", and any other text passes through unchanged.
     */
    private fun String?.emptyIfBlank(): String? =
        if (this.isNullOrBlank()) "" else this

    private fun persistAddress() {
        // Stores the current address as the cart draft, and does nothing when no address is
        // loaded.
        addressLive.value?.let { updated ->
            appCache.cartAddress = updated
        }
    }

    fun setFloor(value: CharSequence?) {
        // The value goes into flat, which the save rule depends on, so the rule is recalculated
        // before persisting.
        addressLive.value?.flat = value?.toString()?.emptyIfBlank()
        updateSaveEnabled()
        persistAddress()
    }

    fun setEntrance(value: CharSequence?) {
        addressLive.value?.entrance = value?.toString()?.emptyIfBlank()
        persistAddress()
    }

    fun setStreet(value: CharSequence?) {
        addressLive.value?.floor = value?.toString()?.emptyIfBlank()
        persistAddress()
    }

    fun setHouse(value: CharSequence?) {
        addressLive.value?.intercom = value?.toString()?.emptyIfBlank()
    }

    fun setDefault(value: Boolean) {
        addressLive.value?.isSelfHouse = value
        updateSaveEnabled()
        persistAddress()
    }

    fun setNormalizedTitle(value: CharSequence?) {
        addressLive.value?.comment = value?.toString()
            ?.emptyIfBlank()
            ?.replace(Regex("""\s+"""), " ")
            ?.trim(' ')
        persistAddress()
    }

    fun deleteAddress(){
        deleteAddressByIdUseCase.execute(object : DisposableSingleObserver<Boolean>(){
            override fun onSuccess(value: Boolean) { postExit() }
            override fun onError(e: Throwable) { postError(e) }
        },DeleteAddressByIdUseCase.Params(addressLive.value?.cityId, addressLive.value!!.id!!))
    }

    fun getAddress(): LiveData<GeoAddress?> {
        return addressLive
    }

    fun getActionEvent(): LiveData<Boolean> {
        return actionEvent
    }

    fun getSaveEnabled(): LiveData<Boolean> {
        return saveEnabledLive
    }

    fun loadCartAddress(){
        getLastObtainedCartUseCase.execute(object: DisposableSingleObserver<Cart>(){
            override fun onSuccess(value: Cart) {
                // A non-delivery order has no address to edit, so the screen is closed.
                if (value.orderType != OrderType.Type.DELIVERY) postExit() else {
                    addressLive.value =
                        if (value.address?.isSameDetails(appCache.cartAddress) == true)
                            appCache.cartAddress
                        else
                            value.address!!.copy()

                    // For a self house, entrance, floor and intercom are cleared on a new copy
                    // rather than on the loaded object.
                    if (addressLive.value?.isSelfHouse == true) {
                        addressLive.value = addressLive.value?.copy(
                            entrance = null,
                            floor = null,
                            intercom = null
                        )
                    }

                    updateSaveEnabled()
                    pendingAddress = addressLive.value?.copy()
                }
            }

            override fun onError(e: Throwable) {
                postError(e)
            }

        }, null)
    }

    fun setAddress(address: GeoAddress) {
        addressLive.value = address
    }

    fun editAddress(){
        editUserAddressUseCase.execute(object: DisposableSingleObserver<Boolean>(){
            override fun onSuccess(t: Boolean) { postExit() }
            override fun onError(e: Throwable) { postError(e) }
        },addressLive.value!!)
    }

    fun submitDelivery(){
        val address = getAddress().value ?: return

        setLoading(true)
        // The rule is re-evaluated just before sending, so an out-of-date flag cannot let an
        // incomplete address through.
        updateSaveEnabled()

        if(saveEnabledLive.value == false) {
            setLoading(false)
            return
        }

        updateDeliveryDetailsUseCase.execute(
            object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(value: Cart) {
                    // Once the cart accepts the address, the draft is cleared so the next load
                    // starts from the cart's address.
                    appCache.cartAddress = null
                    postExit()
                }

                override fun onError(e: Throwable) {
                    postError(e)
                }
            }, UpdateDeliveryDetailsUseCase.Params(
                canShowClosestSelf = false,
                address = address
            ))
    }
}
