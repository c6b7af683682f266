/*
 * Records each BonusCardView call as a Moxy ViewCommand and forwards it to every attached view.
 * Each method builds its command and passes it to viewCommands.beforeApply, which queues or skips
 * it according to its strategy. It then returns if no view is attached, calls each attached view,
 * and finally calls afterApply. AddToEndSingleStrategy keeps only the latest state, such as
 * loading, the rendered card and connection-error visibility. OneExecutionStateStrategy holds
 * one-shot actions until a view has run them once. SkipStrategy errors reach only the views
 * attached at call time.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.User

class `BonusCardView$$State` : MvpViewState<BonusCardView>(), BonusCardView {

    /**
     * Only the latest loading flag is kept. For example, showLoading(true) then showLoading(false)
     * with no view attached leaves just false in the queue for the next view.
     */
    override fun showLoading(loading: Boolean) {
        val showLoadingCommand = ShowLoadingCommand(loading)
        viewCommands.beforeApply(showLoadingCommand)
        if (hasNotView()) return
        views.forEach { v -> v.showLoading(loading) }
        viewCommands.afterApply(showLoadingCommand)
    }

    /**
     * This method uses the tag showDefaultError with SkipStrategy, so hiding an error reaches only
     * the views attached now and is never replayed.
     */
    override fun hideError() {
        val showDefaultErrorCommand = ShowDefaultErrorCommand()
        viewCommands.beforeApply(showDefaultErrorCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.hideError() }
        viewCommands.afterApply(showDefaultErrorCommand)
    }

    override fun showErrorText(message: String?) {
        val showErrorCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(showErrorCommand)
        if (hasNotView()) return
        views.forEach { v -> v.showErrorText(message) }
        viewCommands.afterApply(showErrorCommand)
    }

    /**
     * ShowError1Command uses the tag showError, the same as ShowErrorCommand, but it is its own
     * class. Both are skipped rather than queued.
     */
    override fun showMessage(messageId: Int) {
        val showError1Command = ShowError1Command(messageId)
        viewCommands.beforeApply(showError1Command)
        if (hasNotView()) return
        views.forEach { v -> v.showMessage(messageId) }
        viewCommands.afterApply(showError1Command)
    }

    override fun showException(error: Throwable?) {
        val showThrowErrorCommand = ShowThrowErrorCommand(error)
        viewCommands.beforeApply(showThrowErrorCommand)
        if (hasNotView()) {
            return
        }
        views.forEach { v -> v.showException(error) }
        viewCommands.afterApply(showThrowErrorCommand)
    }

    override fun showError(error: Throwable?) {
        val showErrorWithRequiredActionCommand =
            ShowErrorWithRequiredActionCommand(error)
        viewCommands.beforeApply(showErrorWithRequiredActionCommand)
        if (hasNotView()) return
        views.forEach { v -> v.showError(error) }
        viewCommands.afterApply(showErrorWithRequiredActionCommand)
    }

    /**
     * The card and program travel in one command, so a replay never pairs a card with a program
     * from a different call.
     */
    override fun renderCard(card: User.Card, bonusProgram: BonusProgram) {
        val renderCardCommand = RenderCardCommand(card, bonusProgram)
        viewCommands.beforeApply(renderCardCommand)
        if (hasNotView()) return
        views.forEach { v -> v.renderCard(card, bonusProgram) }
        viewCommands.afterApply(renderCardCommand)
    }

    /**
     * OneExecutionStateStrategy keeps the command queued until afterApply runs. With no view
     * attached, it waits and is applied once to the next view that attaches.
     */
    override fun showContent(value: Boolean) {
        val showContentCommand = ShowContentCommand(value)
        viewCommands.beforeApply(showContentCommand)
        if (hasNotView()) return
        views.forEach { v -> v.showContent(value) }
        viewCommands.afterApply(showContentCommand)
    }

    /**
     * Opening another app is one-shot. With no view attached, the command waits in the queue. Once
     * it is delivered, afterApply removes it, so reattaching does not open the app again.
     */
    override fun openOtherApp(uri: String) {
        val openOtherAppCommand = OpenOtherAppCommand(uri)
        viewCommands.beforeApply(openOtherAppCommand)
        if (hasNotView()) return
        views.forEach { v -> v.openOtherApp(uri) }
        viewCommands.afterApply(openOtherAppCommand)
    }

    /**
     * This is also one-shot, so the info appears once per call even across reattaches.
     */
    override fun showBonusProgramInfo() {
        val showBonusProgramInfoCommand = ShowBonusProgramInfoCommand()
        viewCommands.beforeApply(showBonusProgramInfoCommand)
        if (hasNotView()) return
        views.forEach { v -> v.showBonusProgramInfo() }
        viewCommands.afterApply(showBonusProgramInfoCommand)
    }

    /**
     * Like showLoading, the connection-error flag keeps only its latest value in the queue.
     */
    override fun setConnectionErrorVisible(visible: Boolean) {
        val showConnectionErrorCommand = ShowConnectionErrorCommand(visible)
        viewCommands.beforeApply(showConnectionErrorCommand)
        if (hasNotView()) return
        views.forEach { v -> v.setConnectionErrorVisible(visible) }
        viewCommands.afterApply(showConnectionErrorCommand)
    }

    /**
     * showConnectionError is wrapped in OnRefreshCommand under the tag onRefresh and is one-shot.
     * It is separate from the visibility flag set through setConnectionErrorVisible.
     */
    override fun showConnectionError() {
        val onRefreshCommand = OnRefreshCommand()
        viewCommands.beforeApply(onRefreshCommand)
        if (hasNotView()) return
        views.forEach { v -> v.showConnectionError() }
        viewCommands.afterApply(onRefreshCommand)
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<BonusCardView>(
        "showLoading",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.showLoading(loading)
        }
    }

    inner class ShowDefaultErrorCommand : ViewCommand<BonusCardView>(
        "showDefaultError", SkipStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<BonusCardView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.showErrorText(message)
        }
    }

    inner class ShowError1Command(val messageId: Int) : ViewCommand<BonusCardView>(
        "showError", SkipStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.showMessage(messageId)
        }
    }

    inner class ShowThrowErrorCommand(
        val error: Throwable?
    ) : ViewCommand<BonusCardView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.showException(error)
        }
    }

    /**
     * This command is tagged showErrorWithRequiredAction and forwards to showError, not
     * showException.
     */
    inner class ShowErrorWithRequiredActionCommand(
        val error: Throwable?
    ) : ViewCommand<BonusCardView>("showErrorWithRequiredAction",
        SkipStrategy::class.java) {

        override fun apply(viewInterface: BonusCardView) {
            viewInterface.showError(error)
        }

    }

    inner class RenderCardCommand(
        val card: User.Card,
        val program: BonusProgram
    ) : ViewCommand<BonusCardView>(
        "renderCard",
        AddToEndSingleStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.renderCard(card, program)
        }
    }

    inner class ShowContentCommand(
        val content: Boolean,
    ) : ViewCommand<BonusCardView>(
        "showContent",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.showContent(content)
        }
    }

    /**
     * The url field holds the string passed to openOtherApp as uri, unchanged.
     */
    inner class OpenOtherAppCommand(
        val url: String,
    ) : ViewCommand<BonusCardView>(
        "openOtherApp",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.openOtherApp(url)
        }
    }

    inner class ShowBonusProgramInfoCommand : ViewCommand<BonusCardView>(
        "showBonusProgramInfo",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(viewInterface: BonusCardView) {
            viewInterface.showBonusProgramInfo()
        }
    }

    inner class ShowConnectionErrorCommand(
        val connectionError: Boolean
    ) : ViewCommand<BonusCardView>("showConnectionError", AddToEndSingleStrategy::class.java) {

        override fun apply(view: BonusCardView) {
            view.setConnectionErrorVisible(connectionError)
        }

    }

    /**
     * Its apply calls showConnectionError, so delivering a queued OnRefreshCommand triggers that
     * method on the newly attached view.
     */
    inner class OnRefreshCommand : ViewCommand<BonusCardView>(
        "onRefresh", OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: BonusCardView) {
            view.showConnectionError()
        }
    }
}
