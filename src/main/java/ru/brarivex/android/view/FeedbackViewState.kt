/*
 * Keeps a record of FeedbackView calls and passes each one on to every attached view, so that a
 * view attaching later can be brought up to date. Each override builds a command and hands it to
 * viewCommands.beforeApply, which queues it or not according to the command's strategy. It then
 * calls the same method directly on each view in views, and finally lets afterApply drop whatever
 * the strategy no longer keeps. Commands still queued are replayed through their apply methods
 * when a view attaches.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * App view state.
 */
class `FeedbackView$$State` : MvpViewState<FeedbackView>(), FeedbackView {

    /**
     * One-shot success signal: OneExecutionStateStrategy keeps it queued until it has reached a
     * view once and then removes it, so a view attaching afterwards does not receive it again.
     */
    inner class OnSuccessCommand : ViewCommand<FeedbackView>("onSuccess", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.onSuccess()
        }
    }

    /**
     * Notify the view of success.
     */
    override fun onSuccess() {
        val cmd = OnSuccessCommand()
        // Queueing comes before the no-view check, so with no view attached the command stays
        // queued and is delivered when one attaches.
        viewCommands.beforeApply(cmd)
        // Returning here skips afterApply, and for a one-shot command that is what keeps it
        // waiting for the first view.
        if (hasNotView()) return
        for (view in views) {
            view.onSuccess()
        }
        // Reached only after delivery; under OneExecutionStateStrategy this removes the command so
        // it is not replayed.
        viewCommands.afterApply(cmd)
    }

    /**
     * AddToEndSingleStrategy removes any earlier queued command of this class before adding this
     * one, so only the latest flag is replayed: showLoading(true) followed by showLoading(false)
     * leaves only false in the queue.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<FeedbackView>("showLoading",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val cmd = ShowLoadingCommand(loading)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Applying it calls hideError; SkipStrategy never queues it, so a call made while no view is
     * attached is lost.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<FeedbackView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.hideError()
        }
    }

    override fun hideError() {
        val cmd = ShowDefaultErrorCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Passes the possibly null message unchanged to showErrorText; with SkipStrategy it reaches
     * only views attached at the moment of the call.
     */
    inner class ShowErrorCommand(val message: String?) : ViewCommand<FeedbackView>("showError",
            SkipStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showErrorText(message)
        }
    }

    override fun showErrorText(message: String?) {
        val cmd = ShowErrorCommand(message)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showErrorText(message)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Passes an integer message id to showMessage; nothing is queued, so views attaching later
     * never see it.
     */
    inner class ShowError1Command(val messageId: Int) : ViewCommand<FeedbackView>("showError",
            SkipStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showMessage(messageId)
        }
    }

    override fun showMessage(messageId: Int) {
        val cmd = ShowError1Command(messageId)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Forwards a possibly null Throwable to showException, reaching currently attached views only.
     */
    inner class ShowThrowErrorCommand(val throwable: Throwable?) : ViewCommand<FeedbackView>("showThrowError",
            SkipStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showException(throwable)
        }
    }

    override fun showException(throwable: Throwable?) {
        val cmd = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showException(throwable)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Applying it calls showError with the Throwable; as with the other error commands, there is
     * no replay.
     */
    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?) : ViewCommand<FeedbackView>("showErrorWithRequiredAction",
            SkipStrategy::class.java) {
        override fun apply(view: FeedbackView) {
            view.showError(throwable)
        }
    }

    override fun showError(throwable: Throwable?) {
        val cmd = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(cmd)
    }
}
