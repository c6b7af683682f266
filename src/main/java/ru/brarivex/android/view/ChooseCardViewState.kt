/*
 * Sits between a presenter and any attached ChooseCardView: each call becomes a command object,
 * viewCommands records it by the command's strategy, and the call then goes to every attached
 * view. Recorded commands are what a newly attached view is given, so field colors, button state,
 * card list and loading flag survive a view being recreated. The error commands use SkipStrategy,
 * so they reach only views attached at the time of the call. Every method keeps the same order:
 * create, beforeApply, check for views, deliver, afterApply.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.model.PaymentCardModel

/**
 * Implements ChooseCardView itself so a presenter can call it as if it were the screen; views
 * holds the views attached right now.
 */
class `ChooseCardView$$State`: MvpViewState<ChooseCardView>(), ChooseCardView {

    /**
     * beforeApply runs before the view check, so the command is recorded even with no view
     * attached. The early return skips afterApply, so under OneExecutionStateStrategy the
     * submission stays queued until a view attaches and takes it; afterApply then removes it so it
     * is not replayed.
     */
    override fun submitCard(paymentCard: PaymentCardModel) {
        val command = SubmitCardCommand(paymentCard)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.submitCard(paymentCard) }
        viewCommands.afterApply(command)
    }

    /**
     * Kept under SkipStrategy, so a message id sent while no view is attached is dropped rather
     * than shown later.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the newest expiry-date flag stays queued, because the command class is separate from
     * the card-number one.
     */
    override fun changeCardExpDateTextBoundsColor(changeToRed: Boolean) {
        val command = ChangeCardExpDateTextBoundsColorCommand(changeToRed)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeCardExpDateTextBoundsColor(changeToRed) }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other error calls it is not recorded, so it reaches only views attached at the
     * moment.
     */
    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideError() }
        viewCommands.afterApply(command)
    }

    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showErrorText(message) }
        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy keeps only the latest loading command: showLoading(true) followed by
     * showLoading(false) leaves just the false command for a view that attaches afterwards.
     */
    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(isLoading) }
        viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showException(throwable) }
        viewCommands.afterApply(command)
    }

    /**
     * The command keeps the list it was given, and a newer showCards replaces it in the queue.
     */
    override fun showCards(cards: List<Any>) {
        val command = ShowCardsCommand(cards)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showCards(cards) }
        viewCommands.afterApply(command)
    }

    override fun changeCardNumberEditTextBoundsColor(changeToRed: Boolean) {
        val command = ChangeCardNumberEditTextBoundsColorCommand(changeToRed)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changeCardNumberEditTextBoundsColor(changeToRed) }
        viewCommands.afterApply(command)
    }

    /**
     * A throwable shown while no view is attached is lost, since SkipStrategy records nothing.
     */
    override fun showError(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    /**
     * The latest enabled flag is replayed, so a recreated screen gets the same button state.
     */
    override fun changePaymentButton(isEnabled: Boolean) {
        val command = ChangePaymentButtonCommand(isEnabled)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.changePaymentButton(isEnabled) }
        viewCommands.afterApply(command)
    }

    /**
     * Holds the argument so the queue can apply the same call again to a view that attaches later.
     */
    inner class ChangeCardNumberEditTextBoundsColorCommand(val changeToRed: Boolean) :
            ViewCommand<ChooseCardView>("changeCardNumberEditTextBoundsColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.changeCardNumberEditTextBoundsColor(changeToRed)
        }
    }

    inner class ChangeCardExpDateTextBoundsColorCommand(val changeToRed: Boolean) :
            ViewCommand<ChooseCardView>("changeCardExpDateTextBoundsColor", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.changeCardExpDateTextBoundsColor(changeToRed)
        }
    }

    inner class ShowCardsCommand(val cards: List<Any>) :
            ViewCommand<ChooseCardView>("showCards", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.showCards(cards)
        }
    }

    /**
     * OneExecutionStateStrategy makes afterApply take this command out of the queue after its
     * first delivery.
     */
    inner class SubmitCardCommand(val paymentCard: PaymentCardModel) :
            ViewCommand<ChooseCardView>("submitCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.submitCard(paymentCard)
        }
    }

    inner class ChangePaymentButtonCommand(val isEnabled: Boolean) :
            ViewCommand<ChooseCardView>("changePaymentButton", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.changePaymentButton(isEnabled)
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
            ViewCommand<ChooseCardView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.showLoading(isLoading)
        }
    }

    /**
     * Forwards to hideError; with SkipStrategy nothing is stored, so it affects only views
     * attached when it is issued.
     */
    inner class ShowDefaultErrorCommand():
            ViewCommand<ChooseCardView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.hideError()
        }
    }

    /**
     * Shares the tag showError with ShowError1Command, but since both use SkipStrategy neither is
     * stored, so the shared tag never makes one replace the other.
     */
    inner class ShowErrorCommand(val message: String?) :
            ViewCommand<ChooseCardView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.showErrorText(message)
        }
    }

    inner class ShowError1Command(val messageId: Int)
        : ViewCommand<ChooseCardView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.showMessage(messageId)
        }
    }

    /**
     * Carries a possibly null throwable straight to showError; nothing is kept for replay.
     */
    inner class ShowThrowErrorCommand(val throwable: Throwable?)
        : ViewCommand<ChooseCardView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.showError(throwable)
        }
    }

    /**
     * Delivers to showException; like the other error commands it is not recorded.
     */
    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?)
        : ViewCommand<ChooseCardView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: ChooseCardView) {
            view.showException(throwable)
        }
    }
}
