/*
 * Loads the eco options as soon as it is created and lets the screen replace single options. It
 * then sends the ids of the options that are in effect, and a successful send closes the screen.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.cart.GetEcoOptionsUseCase
import ru.brarivex.android.domain.interactor.cart.SendEcoOptionsUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.EcoOptions

class EcoViewModel(
    private val getEcoOptionsUseCase: GetEcoOptionsUseCase,
    private val sendEcoOptionsUseCase: SendEcoOptionsUseCase
) : BaseViewModel() {
    /**
     * Holds the options as they are shown, and updateOption swaps entries in it by id.
     */
    private val optionsLive = MutableLiveData<List<EcoOptions.EcoOption>>()

    init{
        loadOptions()
    }

    private fun loadOptions(){
        setLoading(true)
        getEcoOptionsUseCase.execute(object: DisposableSingleObserver<EcoOptions>(){
            override fun onSuccess(value: EcoOptions) {
                optionsLive.value = value.options
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                // Load errors are reported to the screen.
                setLoading(false)
                postError(e)
            }

        }, null)
    }

    fun getOptions(): LiveData<List<EcoOptions.EcoOption>> = optionsLive

    fun sendOptions(){
        setLoading(true)
        sendEcoOptionsUseCase.execute(object: DisposableSingleObserver<Cart>(){
            override fun onSuccess(value: Cart) {
                postExit()
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                postError(e)
            }

        },optionsLive.value?.filter {
            // An option counts as chosen when it is selected explicitly, or when it was never
            // touched (selected is null) and its defaultValue is true, so selected=false overrides
            // defaultValue=true.
            it.selected == true || (it.selected == null && it.defaultValue)
        }?.map{
            // Only ids are sent, and if the options never loaded the list is empty.
            it.id
        } ?: emptyList()
        )
    }

    fun updateOption(item: EcoOptions.EcoOption) {
        // Builds a new list so LiveData observers receive a new value, keeping entries with other
        // ids as they are, and does nothing while the options are null.
        optionsLive.value = optionsLive.value?.map { option ->
            if (option.id == item.id) item else option
        }
    }
}
