/*
 * Sits between a referral presenter and any attached ReferralView screens, so that calls made
 * while no screen is attached are not lost. Each method wraps its arguments in a ViewCommand and
 * passes it to the command queue. It then forwards the call to every attached view and reports
 * back to the queue. The strategy class on each command decides what the queue keeps for a view
 * that attaches later: AddToEndSingle keeps the latest command of that class, Skip keeps nothing,
 * and OneExecutionState keeps it until it has been delivered once.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.user.Referral

class `ReferralView$$State` : MvpViewState<ReferralView>(), ReferralView {
    override fun showReferral(referral: Referral) {
        val viewCommand = ShowReferralCommand(referral)
        // beforeApply runs before the attach check. Under AddToEndSingleStrategy, this replaces
        // any earlier ShowReferralCommand in the queue even with no view attached, so a view that
        // attaches later sees only the newest referral.
        viewCommands.beforeApply(viewCommand)
        // With no attached view the method stops here, leaving the command queued for replay and
        // skipping afterApply.
        if (hasNotView()) return
        views.forEach { it.showReferral(referral) }
        // afterApply is reached only after every view got the call; for OneExecutionState commands
        // this is where they leave the queue.
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowReferralCommand constructor(val referral: Referral) : ViewCommand<ReferralView>("showReferral", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showReferral(referral)
        }
    }

    override fun showLoading(loading: Boolean) {
        val viewCommand = ShowLoadingCommand(loading)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Calling showLoading(true) and then showLoading(false) leaves only the false command queued,
     * because AddToEndSingle keeps one command of this class.
     */
    inner class ShowLoadingCommand constructor(val loading: Boolean) : ViewCommand<ReferralView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showLoading(loading)
        }
    }

    override fun hideError() {
        val viewCommand = ShowDefaultErrorCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.hideError() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * hideError travels under the tag showDefaultError with SkipStrategy, so only views attached
     * at call time see it and it is never replayed.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<ReferralView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.hideError()
        }
    }

    override fun showError(throwable: Throwable?) {
        val viewCommand = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorWithRequiredActionCommand constructor(val throwable: Throwable?) : ViewCommand<ReferralView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showError(throwable)
        }
    }

    override fun showMessage(messageId: Int) {
        val viewCommand = ShowError1Command(messageId)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * This class and ShowErrorCommand share the tag showError but are separate classes carrying
     * different calls, showMessage and showErrorText.
     */
    inner class ShowError1Command constructor(val messageId: Int) : ViewCommand<ReferralView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showMessage(messageId)
        }
    }

    override fun showException(throwable: Throwable?) {
        val viewCommand = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showException(throwable) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowThrowErrorCommand constructor(val throwable: Throwable?) : ViewCommand<ReferralView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showException(throwable)
        }
    }

    override fun setConnectionErrorVisible(visible: Boolean) {
        val viewCommand = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.setConnectionErrorVisible(visible) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Only the latest visibility flag is kept, so a newly attached view gets the current
     * connection-error state.
     */
    inner class ShowConnectionErrorCommand constructor(val visible: Boolean) : ViewCommand<ReferralView>("showConnectionError", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.setConnectionErrorVisible(visible)
        }
    }

    override fun showErrorText(message: String?) {
        val viewCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showErrorText(message) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowErrorCommand constructor(val message: String?) : ViewCommand<ReferralView>("showError", SkipStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showErrorText(message)
        }
    }

    override fun showConnectionError() {
        val viewCommand = OnRefreshCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showConnectionError() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * showConnectionError travels as this command under OneExecutionStateStrategy. If no view is
     * attached it waits in the queue, is delivered once to the next view that attaches, and is
     * then dropped.
     */
    inner class OnRefreshCommand : ViewCommand<ReferralView>("onRefresh", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReferralView) {
            view.showConnectionError()
        }
    }

}
