/*
 * MVP view contract for a bingo ticket screen: error display plus rendering ticket details and
 * numbers.
 */
package ru.brarivex.android.view

import moxy.MvpView
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.view.base.ShowErrorView

interface BingoTicketView: MvpView, ShowErrorView {

    fun renderTicket(ticket: BingoTicket)
    fun renderTicketNumbers(numbers: List<BingoTicket.BingoNumber>)

}
