/*
 * Loads one bingo ticket by ID when the view first attaches, shows it, and lets the user toggle
 * numbers, saving the whole ticket after each toggle. setTicketId must be called before the first
 * attach, because loadTicket rejects the unset ID. The loaded ticket is kept in bingoTicket and
 * changed in place. The view gets copied numbers, so a toggle does not change objects it already
 * holds.
 */
package ru.brarivex.android.presenter.bingo

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.bingo.GetBingoTicketUseCase
import ru.brarivex.android.domain.interactor.bingo.SaveBingoTicketUseCase
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.presenter.BasePresenter
import ru.brarivex.android.view.BingoTicketView
import timber.log.Timber

@InjectViewState
class BingoTicketPresenter constructor(
    private val getBingoTicketUseCase: GetBingoTicketUseCase,
    private val saveBingoTicketUseCase: SaveBingoTicketUseCase
) : BasePresenter<BingoTicketView>() {

    /**
     * Переменные
     */

    private lateinit var bingoTicket: BingoTicket
    /**
     * Int.MIN_VALUE means no ID has been set, and loadTicket throws on it.
     */
    private var ticketId: Int = Int.MIN_VALUE

    /**
     * Функции
     */

    private fun List<BingoTicket.BingoNumber>.copyNumbers(): List<BingoTicket.BingoNumber> {
        // Copies each number so the view gets objects separate from the stored ticket, which
        // toggleNumber keeps changing.
        return this.map { it.copy() }
    }

    private fun loadTicket() {
        if (ticketId == Int.MIN_VALUE)
            throw IllegalArgumentException("No ticket ID provided")

        getBingoTicketUseCase.execute(object : DisposableSingleObserver<BingoTicket>() {
            override fun onSuccess(ticket: BingoTicket) {
                // Stored before rendering because toggleNumber and saveTicket read it; calling
                // them before this succeeds hits an uninitialized lateinit.
                bingoTicket = ticket

                viewState.apply {
                    renderTicket(ticket)
                    renderTicketNumbers(ticket.numbers.copyNumbers())
                }
            }

            override fun onError(e: Throwable) {
                viewState.showErrorText(e.toString())
                Timber.e(e.stackTraceToString())
            }
        }, ticketId)
    }

    private fun saveTicket() {
        saveBingoTicketUseCase.execute(object : DisposableSingleObserver<Boolean>() {
            override fun onSuccess(res: Boolean) {
                // Re-renders from the stored ticket, which already holds the toggle, whatever
                // Boolean the save returns.
                viewState.renderTicketNumbers(bingoTicket.numbers.copyNumbers())
            }

            override fun onError(e: Throwable) {
                viewState.showErrorText(e.toString())
                Timber.e(e.stackTraceToString())
            }
        }, bingoTicket)
    }

    /**
     * Переключить номер на карточке
     */
    fun toggleNumber(bingoNumberPosition: Int) {
        // Flips the flag in place; a position outside the list throws IndexOutOfBoundsException.
        bingoTicket.numbers[bingoNumberPosition].also {
            it.isSelected = !it.isSelected
        }

        saveTicket()
    }

    /**
     * Установить ID билета
     */
    fun setTicketId(id: Int) {
        ticketId = id
    }

    /**
     * При прикреплении вью
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Runs only on the first attach, so the ticket is fetched once per presenter.
        loadTicket()
    }
}
