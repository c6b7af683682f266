/*
 * Turns every call meant for DeliveryClosestSelfView into a command, records it in viewCommands by
 * strategy, and forwards it to the views attached now. The info and loading commands are kept,
 * newest per kind, so a recreated view is rebuilt from them. The close command waits for a view
 * and is removed once delivered. The error commands are never stored.
 */
package ru.brarivex.android.view

import java.util.Date
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy

/**
 * Implements the view interface, so the presenter's calls land here before any screen sees them.
 */
class `DeliveryClosestSelfView$$State` :
        MvpViewState<DeliveryClosestSelfView>(), DeliveryClosestSelfView {

    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageId) }
        viewCommands.afterApply(command)
    }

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
     * If no view is attached, the early return skips afterApply, so the close command stays queued
     * and runs on the next attaching view; after delivery afterApply removes it, so it fires only
     * once.
     */
    override fun close(isConfirm: Boolean) {
        val command = CloseCommand(isConfirm)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.close(isConfirm) }
        viewCommands.afterApply(command)
    }

    /**
     * Only the most recent loading flag is kept for replay.
     */
    override fun showLoading(isLoading: Boolean) {
        val command = ShowLoadingCommand(isLoading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(isLoading) }
        viewCommands.afterApply(command)
    }

    /**
     * SkipStrategy means this reaches only views attached at the time.
     */
    override fun showException(throwable: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showException(throwable) }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    /**
     * Entries and a possibly null delivery time are stored together, and a newer showInfo replaces
     * the previous pair in the queue.
     */
    override fun showInfo(self: List<Any>, deliveryTime: Date?) {
        val command = ShowInfoCommand(self, deliveryTime)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showInfo(self, deliveryTime) }
        viewCommands.afterApply(command)
    }

    /**
     * Keeps both values so a later view receives the same list and time in one call.
     */
    inner class ShowInfoCommand(val self: List<Any>, val deliveryTime: Date?) :
            ViewCommand<DeliveryClosestSelfView>("showInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.showInfo(self, deliveryTime)
        }
    }

    /**
     * Its OneExecutionStateStrategy lets afterApply remove the command once delivered.
     */
    inner class CloseCommand(val isConfirm: Boolean) :
            ViewCommand<DeliveryClosestSelfView>("close", OneExecutionStateStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.close(isConfirm)
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
            ViewCommand<DeliveryClosestSelfView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.showLoading(isLoading)
        }
    }

    /**
     * Forwards to hideError; not kept for views attaching later.
     */
    inner class ShowDefaultErrorCommand():
            ViewCommand<DeliveryClosestSelfView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) :
            ViewCommand<DeliveryClosestSelfView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.showErrorText(message)
        }
    }

    /**
     * Shares the showError tag with ShowErrorCommand; neither is stored, so this has no effect on
     * the queue.
     */
    inner class ShowError1Command(val messageId: Int)
        : ViewCommand<DeliveryClosestSelfView>("showError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable?)
        : ViewCommand<DeliveryClosestSelfView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.showError(throwable)
        }
    }

    /**
     * Hands the possibly null throwable to showException without recording it.
     */
    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?)
        : ViewCommand<DeliveryClosestSelfView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: DeliveryClosestSelfView) {
            view.showException(throwable)
        }
    }
}
