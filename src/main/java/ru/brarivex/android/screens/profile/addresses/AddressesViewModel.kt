/*
 * Holds the address list for the addresses screen as a StateFlow. The list is seeded once from the
 * screen's arguments and replaced on each successful reload from GetUserAddressesUseCase. Deletion
 * works on a stored selection: selectAddress must run first, then deleteSelectedAddress deletes
 * that address and reloads the list on success. Loading and errors are reported through the base
 * view model's setLoading and postError.
 */
package ru.brarivex.android.screens.profile.addresses

import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.domain.interactor.user.DeleteAddressByIdUseCase
import ru.brarivex.android.domain.interactor.user.GetUserAddressesUseCase
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.viewmodels.BaseViewModel

class AddressesViewModel(
    private val getUserAddressesUseCase: GetUserAddressesUseCase,
    private val deleteAddressByIdUseCase: DeleteAddressByIdUseCase
): BaseViewModel() {

    private val mutableAddresses = MutableStateFlow<List<GeoAddress>>(emptyList())
    val addresses: StateFlow<List<GeoAddress>> = mutableAddresses

    private var isSetUp = false

    // City id to address id of the address chosen for deletion
    private var selectedAddress: Pair<Int?, Int?>? = null

    /**
     * This call never turns loading on itself. After a delete, the overlay stays on from
     * deleteSelectedAddress until this reload succeeds or fails.
     */
    fun loadAddresses() {
        getUserAddressesUseCase.execute(
            object : DisposableSingleObserver<List<GeoAddress>>() {
                override fun onSuccess(t: List<GeoAddress>) {
                    setLoading(false)
                    mutableAddresses.value = t
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }
            },
            GetUserAddressesUseCase.Params(null, null)
        )
    }

    fun setupData(list: List<GeoAddress>) {
        // Only the first list is taken: a recreated view calls this again with the screen's
        // arguments, which must not bring back what was deleted or reloaded since.
        if (isSetUp) return
        isSetUp = true
        viewModelScope.launch {
            mutableAddresses.emit(list)
        }
    }

    fun selectAddress(cityId: Int?, addressId: Int?) {
        selectedAddress = cityId to addressId
    }

    /**
     * Returns silently when nothing is selected or the address id is null. A null city id is
     * passed to the use case as it is.
     */
    fun deleteSelectedAddress() {
        val address = selectedAddress ?: return
        val addressId = address.second ?: return

        setLoading(true)
        deleteAddressByIdUseCase.execute(
            object : DisposableSingleObserver<Boolean>() {
                override fun onSuccess(t: Boolean) {
                    // Clearing the selection means a repeated "result_delete" returns early
                    // instead of deleting again. On error the selection is kept.
                    selectedAddress = null
                    loadAddresses()
                }

                override fun onError(e: Throwable) {
                    setLoading(false)
                    postError(e)
                }
            },
            DeleteAddressByIdUseCase.Params(
                cityId = address.first,
                addressId = addressId
            )
        )
    }

}
