/*
 * Edits one promo event taken from the last obtained cart. initData loads the event into
 * stateLiveData once, and the selection methods rewrite product counts in that state. submit
 * either selects gifts and then activates the event, or activates it directly, while cancel
 * deactivates it. Each successful update posts an exit, and statusFlow turns true only after an
 * activation when a result was requested.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.cart.SelectGiftUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.domain.model.SelectedGift
import ru.brarivex.android.viewmodels.states.PromoEventState

class PromoEventEditViewModel(
    private val selectGiftUseCase: SelectGiftUseCase,
    private val getLastCartUseCase: GetLastObtainedCartUseCase,
    private val updatePromoEventStateUseCase: UpdatePromoEventStateUseCase
) : BaseViewModel() {
    private val stateLiveData = MutableLiveData<PromoEventState>()
    /**
     * Set by submit or cancel, then replaced by the requested isActive once the update succeeds.
     */
    var isInProgress = false
    /**
     * Set on every initData call. Together with isInProgress it gates statusFlow.
     */
    private var needSendResult = false
    private val mutableStatus = MutableStateFlow(value = false)
    val statusFlow: StateFlow<Boolean> = mutableStatus.asStateFlow()

    fun getStateLiveData(): LiveData<PromoEventState> = this.stateLiveData

    fun initData(eventId: Int, sendResult: Boolean) {
        // The cart is fetched only while no state exists, so a repeated call keeps the edits.
        // sendResult is still taken on every call.
        if (stateLiveData.value == null) {
            getLastCartUseCase.execute(object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(t: Cart) {
                    // If there is no event with this id, the screen exits rather than showing an
                    // empty state.
                    val promoEvent = t.promoEvents.firstOrNull { it.id == eventId }
                    if (promoEvent != null)
                        this@PromoEventEditViewModel.stateLiveData.value = PromoEventState.fromEvent(promoEvent)
                    else postExit()
                }

                override fun onError(e: Throwable) {
                    postError(e)
                }
            }, null)
        }
        this.needSendResult = sendResult
    }

    fun cancel() {
        val state = stateLiveData.value ?: return
        setLoading(true)
        isInProgress = false
        updatePromoEventState(state.id, isActive = false)
    }

    private fun updatePromoEventState(promoEventId: Int, isActive: Boolean) {
        updatePromoEventStateUseCase.execute(
            object: DisposableSingleObserver<Cart>() {
                override fun onSuccess(t: Cart) {
                    // Leaves isInProgress equal to isActive, so emitStatus fires only after an
                    // activation.
                    isInProgress = isActive
                    emitStatus()
                    postExit()
                }

                // A failure is only posted, and isInProgress keeps the value set by submit or
                // cancel.
                override fun onError(e: Throwable) {
                    postError(e)
                }
            },
            UpdatePromoEventStateUseCase.Params(promoEventId, isActive)
        )
    }

    private fun emitStatus() {
        // emit suspends, so it runs in viewModelScope. Nothing resets the flow to false.
        if (isInProgress && needSendResult) {
            viewModelScope.launch {
                mutableStatus.emit(true)
            }
        }
    }

    fun selectSingleGift(productId: Int) {
        // Any state other than GiftSingle makes this a no-op.
        val singleEvent = stateLiveData.value as? PromoEventState.GiftSingle ?: return
        val products = singleEvent.products.map {
            // Example: counts [0, 2, 1], with the first product chosen, become [1, 0, 0].
            when {
                it.id == productId -> it.copy(count = 1)
                it.count == 0 -> it
                else -> it.copy(count = 0)
            }
        }
        this.stateLiveData.value = singleEvent.copy(products = products)
    }

    fun submit() {
        val currentEvent = stateLiveData.value ?: return
        setLoading(true)
        isInProgress = true
        // Gift states go through selectGifts first, and any other state is activated directly.
        when (currentEvent) {
            is PromoEventState.GiftSimple -> applySimpleGift(currentEvent)
            is PromoEventState.GiftSingle -> applySingleGift(currentEvent)
            is PromoEventState.GiftMulti -> applyMultiGift(currentEvent)
            else -> {
                updatePromoEventState(currentEvent.id, isActive = true)
            }
        }
    }

    private fun applySimpleGift(currentEvent: PromoEventState.GiftSimple) {
        // The product is always sent with count 1.
        selectGifts(currentEvent.id, listOf(currentEvent.product.copy(count = 1)))
    }

    private fun applySingleGift(currentEvent: PromoEventState.GiftSingle) {
        // If no product has a count above zero, an error is posted and no request is made.
        val product = currentEvent.products
            .firstOrNull { it.count > 0 }
            ?: return postError(IllegalStateException("Выберите подарок"))
        selectGifts(currentEvent.id, listOf(product))
    }

    private fun applyMultiGift(currentEvent: PromoEventState.GiftMulti) {
        val selectedGifts = currentEvent.products
            .filter { it.count > 0 }
            .let(::ArrayList)
        // Counts distinct products with a positive count, not the sum of their counts. With
        // maxQuantity 3, one to three products pass, and zero or four are rejected.
        val isIncorrectQuantity = selectedGifts.size !in 1..currentEvent.maxQuantity
        if (isIncorrectQuantity) {
            val errorMessage = "Выберите от 1 до ${currentEvent.maxQuantity} подарков"
            postError(IllegalStateException(errorMessage))
            return
        } else selectGifts(currentEvent.id, selectedGifts)
    }

    /**
     * Activation runs only after the gift selection succeeds.
     */
    private fun selectGifts(eventId: Int, gifts: List<PromoEvent.Product>) {
        val callback = object : DisposableSingleObserver<Cart>() {
            override fun onSuccess(t: Cart) {
                updatePromoEventState(eventId, isActive = true)
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }
        // Each product becomes a SelectedGift.Product carrying its id and count.
        val selectedGifts = gifts.map { SelectedGift.Product(it.id, it.count) }.toMutableList()
        val params = SelectedGift(eventId, selectedGifts)
        selectGiftUseCase.execute(callback, params)
    }

    fun updateGiftQuantity(
        productId: Int,
        newQuantity: Int
    ) {
        // States other than GiftMulti, and unknown ids, change nothing. newQuantity is stored as
        // given.
        val multiEvent = stateLiveData.value as? PromoEventState.GiftMulti ?: return
        val products = multiEvent.products.toMutableList()
        val foundIndex = products.indexOfFirst { it.id == productId }
        if (foundIndex >= 0) {
            products[foundIndex] = products[foundIndex].copy(count = newQuantity)
            this.stateLiveData.value = multiEvent.copy(products = products)
        }
    }
}
