/*
 * Fetches the bingo tickets once, when the view model is created, and publishes the list; loading
 * is shown until the result arrives.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.bingo.GetBingoTicketsUseCase
import ru.brarivex.android.domain.model.BingoTicket

class BingoTicketsViewModel(bingoTicketsUseCase: GetBingoTicketsUseCase) : BaseViewModel() {

    private val tickets = MutableLiveData<List<BingoTicket>>()
    fun getTickets(): LiveData<List<BingoTicket>> = tickets

    init {
        setLoading(true)
        bingoTicketsUseCase.execute(object : DisposableSingleObserver<List<BingoTicket>>() {
            override fun onSuccess(list: List<BingoTicket>) {
                // Loading ends before the list is published; on error, postError's reset to
                // Default ends it instead.
                setLoading(false)
                tickets.value = list
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, null)
    }

}
