/*
 * Holds the state of one totalizator bet form and saves it through SaveBetUseCase. initData stores
 * the order and offer IDs, emits the offer and its blocks, and builds the editable block list.
 * onBetChange writes typed text into that list and re-emits it. saveTotalizatorBet sends every
 * block's text and reports the outcome on completeMessages, so initData must run first.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.viewModelScope
import io.reactivex.observers.DisposableSingleObserver
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import ru.brarivex.android.domain.interactor.user.SaveBetUseCase
import ru.brarivex.android.model.TotalizatorOfferModel

class TotalizatorViewModel(
    private val saveBetUseCase: SaveBetUseCase
) : BaseViewModel() {

    /**
     * Holds -1 until initData runs, and saveTotalizatorBet's require rejects that value with an
     * IllegalArgumentException.
     */
    private var orderId: Int = -1
    private var offerId: Int = -1

    private val mutableCompleteMessages = MutableSharedFlow<Any>()
    val completeMessages = mutableCompleteMessages.asSharedFlow()

    private val mutableBlocks = MutableSharedFlow<List<OfferBlockHelper>>()
    val blocks = mutableBlocks.asSharedFlow()

    private val mutableOffer = MutableSharedFlow<TotalizatorOfferModel>()
    val offer = mutableOffer.asSharedFlow()

    /**
     * Reading this before initData throws UninitializedPropertyAccessException, so onBetChange and
     * saving both depend on initData.
     */
    private lateinit var editableBlocks: List<OfferBlockHelper>

    fun saveTotalizatorBet(successMessage: String) {
        require(orderId != -1)

        // Takes the texts once, in block order, so edits made while the save runs do not reach its
        // parameters.
        val stringList = editableBlocks.map { it.value }

        setLoading(true)
        saveBetUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(data: Boolean) {
                setLoading(false)
                // These flows have no replay, so a message emitted while nothing collects is lost.
                viewModelScope.launch {
                    mutableCompleteMessages.emit(CompleteMessage.ShowSuccessMessage(successMessage))
                }
                postExit()
            }

            override fun onError(e: Throwable) {
                setLoading(false)
                viewModelScope.launch {
                    // Falls back to toString when the throwable has no message, so the text is
                    // never null.
                    mutableCompleteMessages.emit(CompleteMessage.ShowErrorMessage(e.message ?: e.toString()))
                }
                postExit()
            }
        }, SaveBetUseCase.Params(orderId, offerId, stringList))
    }

    fun initData(offer: TotalizatorOfferModel, orderId: Int) {
        this.orderId = orderId
        offerId = offer.id

        viewModelScope.launch {
            mutableOffer.emit(offer)
        }

        // Its entries are separate from the list emitted on blocks below, so only this list is
        // edited by onBetChange.
        editableBlocks = offer.blocks.mapIndexed { index, totalizatorBlockModel ->
            OfferBlockHelper(index, totalizatorBlockModel, "")
        }

        viewModelScope.launch {
            mutableBlocks.emit(offer.blocks.mapIndexed { index, totalizatorBlockModel ->
                OfferBlockHelper(index, totalizatorBlockModel, "")
            })
        }
    }

    fun onBetChange(position: Int, text: String) {
        // position is the index that initData gave the block, and a value out of range throws
        // IndexOutOfBoundsException.
        editableBlocks[position].value = text
        viewModelScope.launch {
            // Emits the same list instance after each edit, with only the changed entry's value
            // differing.
            mutableBlocks.emit(editableBlocks)
        }
    }

    fun saveBet(successMessage: String) {
        saveTotalizatorBet(successMessage)
    }

    sealed class CompleteMessage {
        data class ShowSuccessMessage(val message: String) : CompleteMessage()
        data class ShowErrorMessage(val message: String) : CompleteMessage()
    }

    data class OfferBlockHelper(
        val id: Int,
        val block: TotalizatorOfferModel.TotalizatorBlockModel,
        var value: String
    ) {
    }
}
