/*
 * Provides the Moxy view state for LotteryTicketsView. Each call becomes an inner ViewCommand,
 * beforeApply lets its strategy update the replay queue, attached views get the call directly, and
 * afterApply completes the strategy's work. Loading and the ticket list are kept at their latest
 * value for views that attach later. Navigation is held until it has been delivered once. All
 * error calls use SkipStrategy and are dropped when no view is attached.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `LotteryTicketsView$$State`: MvpViewState<LotteryTicketsView>(), LotteryTicketsView {
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        // With no view, the method stops before afterApply, so a queued command stays there for
        // replay on attach.
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val loading: Boolean): ViewCommand<LotteryTicketsView>
    ("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.showLoading(loading) }
    }

    /**
     * Like every error call here, this command is not queued, so a detached view never learns that
     * the error was hidden.
     */
    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideError() }
        viewCommands.afterApply(command)
    }

    inner class ShowDefaultErrorCommand: ViewCommand<LotteryTicketsView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.hideError() }
    }

    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorText(message) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?):
            ViewCommand<LotteryTicketsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.showErrorText(message) }
    }

    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showError" tag with ShowErrorCommand. Under SkipStrategy neither command is
     * stored, so the shared tag has no effect on replay.
     */
    inner class ShowError1Command(val messageId: Int):
            ViewCommand<LotteryTicketsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.showMessage(messageId) }
    }

    override fun showException(error: Throwable?) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showException(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val error: Throwable?):
            ViewCommand<LotteryTicketsView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.showException(error) }
    }

    override fun showError(error: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?):
            ViewCommand<LotteryTicketsView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.showError(error) }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest RenderTicketsCommand. A reattached view redraws
     * the last list once instead of every list sent before.
     */
    override fun renderTickets(tickets: List<Any>) {
        val command = RenderTicketsCommand(tickets)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderTickets(tickets) }
        viewCommands.afterApply(command)
    }

    inner class RenderTicketsCommand(val tickets: List<Any>):
            ViewCommand<LotteryTicketsView>("renderTickets", AddToEndSingleStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.renderTickets(tickets) }
    }

    /**
     * If no view is attached, the navigation waits in the queue and runs on the next attach.
     * afterApply then removes it, so a later reattach does not navigate again. destinationUrl may
     * be null and is passed through unchanged.
     */
    override fun navigateToTicket(imageUrl: String, destinationUrl: String?) {
        val command = NavigateToTicketCommand(imageUrl, destinationUrl)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.navigateToTicket(imageUrl, destinationUrl) }
        viewCommands.afterApply(command)
    }

    inner class NavigateToTicketCommand(val imageUrl: String, val destinationUrl: String?):
        ViewCommand<LotteryTicketsView>("navigateToTicket", OneExecutionStateStrategy::class.java) {
        override fun apply(view: LotteryTicketsView) { view.navigateToTicket(imageUrl, destinationUrl) }
    }
}
