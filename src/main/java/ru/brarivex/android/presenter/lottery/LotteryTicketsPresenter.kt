/*
 * Loads the user's lottery tickets once, when the first view attaches, and shows a loading
 * indicator until the request ends. On success only tickets created within about a year of now, in
 * either direction, are rendered. On failure the error is shown instead. A ticket the user picks
 * is passed to the view for navigation by its image and destination URLs.
 */
package ru.brarivex.android.presenter.lottery

import io.reactivex.observers.DisposableSingleObserver
import kotlin.math.abs
import moxy.InjectViewState
import ru.brarivex.android.domain.interactor.user.GetLotteryTicketsUseCase
import ru.brarivex.android.domain.model.LotteryTicket
import ru.brarivex.android.presenter.BasePresenter
import ru.brarivex.android.view.LotteryTicketsView

@InjectViewState
class LotteryTicketsPresenter(
    private val getLotteryTicketsUseCase: GetLotteryTicketsUseCase
) : BasePresenter<LotteryTicketsView>() {

    /**
     * The absolute difference means tickets dated up to a year in the future also pass. A ticket
     * created 400 days ago is dropped.
     */
    private fun isWithinYear(ticket: LotteryTicket): Boolean {
        val currentTime = System.currentTimeMillis()
        val difference = abs(ticket.creationDate.time - currentTime)
        // The Int product 31,536,000 fits before the multiplication by 1000L widens it to Long:
        // 31,536,000,000 ms, a fixed 365 days.
        val yearInMillis = 365 * 24 * 60 * 60 * 1000L
        return difference < yearInMillis
    }

    fun showTicket(ticket: LotteryTicket) {
        viewState.navigateToTicket(ticket.imageUrl, ticket.destinationUrl)
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        viewState.showLoading(true)
        // The loading indicator is cleared in both callbacks, after the render or the error, so it
        // never stays on once the request ends.
        getLotteryTicketsUseCase.execute(
            object : DisposableSingleObserver<List<LotteryTicket>>() {
                override fun onSuccess(tickets: List<LotteryTicket>) {
                    viewState.renderTickets(
                        tickets.filter { isWithinYear(it) }
                    )
                    viewState.showLoading(false)
                }

                override fun onError(e: Throwable) {
                    viewState.showException(e)
                    viewState.showLoading(false)
                }
            },
            Unit
        )
    }
}
