/*
 * Lets the user turn off one of two promo events and records whether the one turned off was the
 * current event. initData maps both models into a Data state. cancelPromo or cancelOppositePromo
 * then reads that state, resets cancelRequested, shows loading and calls the use case. On success
 * the flag is set and an exit is posted. While the state is still Empty, both cancel calls only
 * set loading and reset the flag.
 */
package ru.brarivex.android.screens.cart.promocodeCancel

import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.domain.interactor.UpdatePromoEventStateUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.model.PromoEventModel
import ru.brarivex.android.model.mapper.PromoEventModelMapper
import ru.brarivex.android.viewmodels.BaseViewModel
import ru.brarivex.android.viewmodels.states.PromoEventState

class PromocodeCancelViewModel(
    private val updatePromoEventStateUseCase: UpdatePromoEventStateUseCase,
    private val promoEventMapper: PromoEventModelMapper
) : BaseViewModel() {

    /**
     * Read after exit. It is reset to false at the start of each cancel call and set only in
     * onSuccess.
     */
    var cancelRequested: Boolean = false

    private val mutableState = MutableStateFlow<PromocodeCancelState>(PromocodeCancelState.Empty)
    val state: StateFlow<PromocodeCancelState> = mutableState.asStateFlow()

    private fun updatePromoEventState(id: Int, isActive: Boolean) {
        updatePromoEventStateUseCase.execute(
            object : DisposableSingleObserver<Cart>() {
                override fun onSuccess(t: Cart) {
                    // True only when the current event was the one turned off.
                    cancelRequested = !isActive &&
                        (state.value as? PromocodeCancelState.Data)?.currentEvent?.id == id
                    postExit()
                }

                override fun onError(e: Throwable) {
                    // The error path posts no exit, so cancelRequested keeps the false it got at
                    // the start of the call.
                    postError(e)
                }
            },
            UpdatePromoEventStateUseCase.Params(id, isActive)
        )
    }

    fun cancelOppositePromo(){
        setLoading(true)
        cancelRequested = false
        val state = state.value
        if (state is PromocodeCancelState.Data) {
            updatePromoEventState(state.oppositeEvent.id, false)
        }
    }

    fun initData(promoModel: PromoEventModel?, oppositeEventModel: PromoEventModel?) {
        if (promoModel != null && oppositeEventModel != null) {
            val currentEvent = promoEventMapper.toDomainEvent(promoModel)
            val oppositeEvent = promoEventMapper.toDomainEvent(oppositeEventModel)

            // Until this emission lands, both cancel calls still see Empty and start no request.
            viewModelScope.launch {
                mutableState.emit(
                    PromocodeCancelState.Data(
                        PromoEventState.fromEvent(currentEvent),
                        PromoEventState.fromEvent(oppositeEvent)
                    )
                )
            }
        } else {
            // If either model is missing there is nothing to show, so the screen exits straight
            // away.
            postExit()
        }
    }

    fun cancelPromo(){
        setLoading(true)
        cancelRequested = false
        val state = state.value
        if (state is PromocodeCancelState.Data) {
            updatePromoEventState(state.currentEvent.id, false)
        }
    }
}
