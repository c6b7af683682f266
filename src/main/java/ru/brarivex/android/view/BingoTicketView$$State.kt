/*
 * Records each call made to a BingoTicketView as a Moxy ViewCommand and forwards it to every
 * attached view. Each method follows the same order: build the command, let viewCommands apply its
 * strategy in beforeApply, return early if no view is attached, call the attached views, then call
 * afterApply. Error commands use SkipStrategy, so they reach only the views attached at call time.
 * The two render commands use AddToEndSingleStrategy and are replayed to views that attach later.
 */
package ru.brarivex.android.view

import androidx.annotation.NonNull
import androidx.annotation.StringRes
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.BingoTicket

class `BingoTicketView$$State`: BingoTicketView, MvpViewState<BingoTicketView>() {

    /**
     * This command is tagged showDefaultError, yet its apply calls hideError. SkipStrategy keeps
     * it out of the queue, so it is never replayed.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<BingoTicketView>(
        "showDefaultError",
        SkipStrategy::class.java
    ) {
        override fun apply(viewInterface: BingoTicketView) {
            viewInterface.hideError()
        }
    }

    override fun hideError() {
        val showDefaultErrorCommand = ShowDefaultErrorCommand()
        this.viewCommands.beforeApply(showDefaultErrorCommand)
        if (this.hasNotView()) {
            return
        }
        // The views are called directly, not through apply. afterApply below runs only when at
        // least one view got the call.
        this.views.forEach { v -> v.hideError() }
        this.viewCommands.afterApply(showDefaultErrorCommand)
    }

    inner class ShowErrorCommand(@param:NonNull @field:NonNull val message: String?) :
        ViewCommand<BingoTicketView>("showError", SkipStrategy::class.java) {
        override fun apply(viewInterface: BingoTicketView) {
            viewInterface.showErrorText(message)
        }
    }

    override fun showErrorText(@NonNull message: String?) {
        val showErrorCommand = ShowErrorCommand(message)
        this.viewCommands.beforeApply(showErrorCommand)
        if (this.hasNotView()) return
        this.views.forEach { v -> v.showErrorText(message) }
        this.viewCommands.afterApply(showErrorCommand)
    }

    /**
     * This command shares the tag showError with ShowErrorCommand but is a separate class.
     * ShowErrorCommand carries text for showErrorText, while this one carries a string resource id
     * for showMessage.
     */
    inner class ShowError1Command(@param:StringRes @field:StringRes val messageId: Int) :
        ViewCommand<BingoTicketView>("showError", SkipStrategy::class.java) {
        override fun apply(viewInterface: BingoTicketView) {
            viewInterface.showMessage(messageId)
        }
    }

    override fun showMessage(@StringRes messageId: Int) {
        val showError1Command = ShowError1Command(messageId)
        this.viewCommands.beforeApply(showError1Command)
        if (this.hasNotView()) return
        this.views.forEach { v -> v.showMessage(messageId) }
        this.viewCommands.afterApply(showError1Command)
    }

    inner class ShowThrowErrorCommand(@param:NonNull @field:NonNull val error: Throwable?) :
        ViewCommand<BingoTicketView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(viewInterface: BingoTicketView) {
            viewInterface.showException(error)
        }
    }

    override fun showException(@NonNull error: Throwable?) {
        val showThrowErrorCommand = ShowThrowErrorCommand(error)
        this.viewCommands.beforeApply(showThrowErrorCommand)
        if (this.hasNotView()) {
            return
        }
        this.views.forEach { v -> v.showException(error) }
        this.viewCommands.afterApply(showThrowErrorCommand)
    }

    inner class ShowErrorWithRequiredActionCommand(@param:NonNull @field:NonNull val error: Throwable?) :
        ViewCommand<BingoTicketView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(viewInterface: BingoTicketView) {
            viewInterface.showError(error)
        }
    }

    /**
     * showError and showException both take a Throwable but use different commands and tags, so
     * each reaches the view through its own method.
     */
    override fun showError(error: Throwable?) {
        val showErrorWithRequiredActionCommand = ShowErrorWithRequiredActionCommand(error)
        this.viewCommands.beforeApply(showErrorWithRequiredActionCommand)
        if (this.hasNotView()) return
        this.views.forEach { v -> v.showError(error) }
        this.viewCommands.afterApply(showErrorWithRequiredActionCommand)
    }

    /**
     * AddToEndSingleStrategy drops any earlier queued RenderTicketInfoCommand. After three
     * renderTicket calls with no view attached, a view that attaches later sees only the last
     * ticket.
     */
    inner class RenderTicketInfoCommand(@NonNull val ticket: BingoTicket) :
        ViewCommand<BingoTicketView>("renderTicketInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(viewInterface: BingoTicketView) {
            viewInterface.renderTicket(ticket)
        }
    }

    override fun renderTicket(@NonNull ticket: BingoTicket) {
        val renderTicketInfoCommand = RenderTicketInfoCommand(ticket)
        // beforeApply sits above the early return so the command is queued even while no view is
        // attached. Otherwise a late-attaching view would never get the ticket.
        this.viewCommands.beforeApply(renderTicketInfoCommand)
        if (this.hasNotView()) return
        this.views.forEach { v -> v.renderTicket(ticket) }
        this.viewCommands.afterApply(renderTicketInfoCommand)
    }

    /**
     * As with ticket info, only the latest numbers list stays queued, so a newly attached view
     * gets one renderTicketNumbers call and not the whole history.
     */
    inner class RenderTicketNumbersCommand(val numbers: List<BingoTicket.BingoNumber>) : ViewCommand<BingoTicketView>(
        "renderTicketNumbers",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewInterface: BingoTicketView) {
            viewInterface.renderTicketNumbers(numbers)
        }
    }

    override fun renderTicketNumbers(numbers: List<BingoTicket.BingoNumber>) {
        val renderTicketNumbersCommand = RenderTicketNumbersCommand(numbers)
        this.viewCommands.beforeApply(renderTicketNumbersCommand)
        if (this.hasNotView()) return
        this.views.forEach { v -> v.renderTicketNumbers(numbers) }
        this.viewCommands.afterApply(renderTicketNumbersCommand)
    }

}
