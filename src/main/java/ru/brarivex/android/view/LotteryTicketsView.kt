/*
 * Declares a screen that renders an untyped ticket list, opens a ticket, and shows loading and
 * errors.
 */
package ru.brarivex.android.view

import moxy.MvpView

import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface LotteryTicketsView: MvpView, ShowLoadingView, ShowErrorView {
    fun renderTickets(tickets: List<Any>)

    fun navigateToTicket(imageUrl: String, destinationUrl: String?)
}
