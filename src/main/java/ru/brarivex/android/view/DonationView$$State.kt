/*
 * Records presenter calls to DonationView as ViewCommands and forwards them to every attached
 * view. Each override follows the same order: beforeApply, a check for an attached view, dispatch
 * to each view, then afterApply. A newly attached view is replayed the queue built through
 * beforeApply: loading state is kept at its latest value, error calls are not kept, and close is
 * kept only until one view has run it.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

class `DonationView$$State` : MvpViewState<DonationView>(), DonationView {
    /**
     * A message id sent while detached is discarded, because ShowError1Command is never stored.
     */
    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showErrorText(message)
        }
        viewCommands.afterApply(command)
    }

    /**
     * A true followed by false before any view attaches replays just false, since only the newest
     * ShowLoadingCommand stays queued.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * ShowErrorWithRequiredActionCommand uses SkipStrategy like the other error commands. The
     * Throwable reaches only views attached at call time, and a null is forwarded unchanged.
     */
    override fun showException(error: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showException(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * CloseCommand uses OneExecutionStateStrategy: beforeApply queues it, and afterApply removes
     * it, but afterApply runs only when a view is attached. So close() called while detached runs
     * once on the next attach and is not repeated on a later reattach.
     */
    override fun close() {
        val command = CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable?) {
        val command = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) {
            return
        }
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * apply repeats the call on each view the queue is replayed into. The tag string travels with
     * the strategy class into ViewCommand.
     */
    inner class CloseCommand : ViewCommand<DonationView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DonationView) {
            view.close()
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<DonationView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DonationView) {
            view.showLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<DonationView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: DonationView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<DonationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DonationView) {
            view.showErrorText(message)
        }
    }

    inner class ShowError1Command(val messageId: Int) : ViewCommand<DonationView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DonationView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowThrowErrorCommand(val error: Throwable?) : ViewCommand<DonationView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: DonationView) {
            view.showError(error)
        }
    }

    inner class ShowErrorWithRequiredActionCommand(val error: Throwable?) : ViewCommand<DonationView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: DonationView) {
            view.showException(error)
        }
    }
}
