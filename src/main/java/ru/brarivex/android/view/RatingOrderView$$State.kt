/*
 * Stands in for every attached RatingOrderView, following the same pattern as the promo state
 * classes: wrap the call in a ViewCommand, record it with beforeApply, stop if no view is
 * attached, call each view, then run afterApply. Order and rating data, the loading flag and the
 * connection status are kept, so a reattached view is rebuilt from the latest of each. exit and
 * navigateToPayment run once, and the error commands are skipped entirely.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.Order

class `RatingOrderView$$State` : MvpViewState<RatingOrderView>(),
    RatingOrderView {

    /**
     * A later showOrder replaces this command, so a reattached view is shown only the most recent
     * order.
     */
    inner class ShowOrderCommand(val order: Order) :
        ViewCommand<RatingOrderView>("showOrder", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.showOrder(order)
        }
    }

    override fun showOrder(order: Order) {
        val command =
            ShowOrderCommand(
                order
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showOrder(order)
        }
        viewCommands.afterApply(command)
    }

    /**
     * items may be null, and null is forwarded to the views unchanged; the latest call, null or
     * not, is the one replayed.
     */
    inner class RenderRatingCommand(val items: List<*>?) :
        ViewCommand<RatingOrderView>("renderRating", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.renderRating(items)
        }
    }

    override fun renderRating(items: List<*>?) {
        val command =
            RenderRatingCommand(
                items
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.renderRating(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * This is kept separately from RenderRatingCommand because the two are different classes, so
     * replaying the state restores both the rating and the NPS list.
     */
    inner class RenderRatingNPSCommand(val items: List<*>) :
        ViewCommand<RatingOrderView>("renderRatingNPS", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.renderRatingNPS(items)
        }
    }

    override fun renderRatingNPS(items: List<*>) {
        val command =
            RenderRatingNPSCommand(
                items
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.renderRatingNPS(items)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A one-shot command. If no view is attached, it waits in the queue and fires on the next
     * attach, then is removed so that later reattaches do not exit again.
     */
    inner class ExitCommand : ViewCommand<RatingOrderView>(
        "exit", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.exit()
        }
    }

    override fun exit() {
        val command =
            ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Carries the order id and the type list together, so the navigation runs once with the values
     * from the call, even if the view only attaches afterwards.
     */
    inner class NavigateToPaymentCommand(val orderId: Int, val types: List<*>) :
        ViewCommand<RatingOrderView>("navigateToPayment", OneExecutionStateStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.navigateToPayment(orderId, types)
        }
    }

    override fun navigateToPayment(orderId: Int, types: List<*>) {
        val command =
            NavigateToPaymentCommand(orderId, types)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToPayment(orderId, types)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest loading flag survives in the queue and is replayed on attach.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<RatingOrderView>(
        "showLoading", AddToEndSingleStrategy::class.java
    ) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command =
            ShowLoadingCommand(
                loading
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Skipped: the error reaches only views attached at call time and is never queued.
     */
    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?) :
        ViewCommand<RatingOrderView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.showError(error)
        }
    }

    override fun showError(error: Throwable?) {
        val command =
            ShowErrorWithRequiredActionCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val error: Throwable?) :
        ViewCommand<RatingOrderView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.showException(error)
        }
    }

    override fun showException(error: Throwable?) {
        val command =
            ShowThrowErrorCommand(
                error
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showException(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the message id is held; with no view attached the message is lost.
     */
    inner class ShowError1Command(val messageId: Int) :
        ViewCommand<RatingOrderView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.showMessage(messageId)
        }
    }

    override fun showMessage(messageId: Int) {
        val command =
            ShowError1Command(
                messageId
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The nullable text is forwarded as is, and the command is never replayed.
     */
    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<RatingOrderView>("showError", SkipStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.showErrorText(message)
        }
    }

    override fun showErrorText(message: String?) {
        val command =
            ShowErrorCommand(
                message
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorText(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its apply calls hideError. Like the other skipped commands, it is not remembered for later
     * views.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<RatingOrderView>(
        "showDefaultError", SkipStrategy::class.java
    ) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.hideError()
        }
    }

    override fun hideError() {
        val command =
            ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    /**
     * Its apply calls setConnectionStatus. The last visibility flag is kept, so a reattached view
     * restores the no-connection state it last had.
     */
    inner class ShowNoConnectionScreenCommand(val visible: Boolean) :
        ViewCommand<RatingOrderView>("showNoConnectionScreen", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: RatingOrderView) {
            mvpView.setConnectionStatus(visible)
        }
    }

    override fun setConnectionStatus(visible: Boolean) {
        val command =
            ShowNoConnectionScreenCommand(
                visible
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.setConnectionStatus(visible)
        }
        viewCommands.afterApply(command)
    }
}
