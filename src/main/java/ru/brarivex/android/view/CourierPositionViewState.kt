/*
 * Records calls meant for CourierPositionView as commands and forwards them to the views attached
 * at the time. Route, popup and loading commands stay in viewCommands, newest per kind, and are
 * replayed to a view that attaches later. Error commands use SkipStrategy and reach only views
 * present at the call. Each method creates its command, passes it to beforeApply, returns if no
 * view is attached, delivers it, then calls afterApply.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.CourierRoute
import ru.brarivex.android.domain.model.OsmRoute

/**
 * Is itself a CourierPositionView, so a presenter talks to it instead of to a concrete screen.
 */
class `CourierPositionView$$State` : MvpViewState<CourierPositionView>(), CourierPositionView {

    /**
     * The command is recorded before the view check, but SkipStrategy stores nothing, so with no
     * view attached this message is simply dropped.
     */
    override fun showMessage(messageId: Int) {
            val command = ShowError1Command(messageId)
            viewCommands.beforeApply(command)
            if (hasNotView()) return
            views.forEach { it.showMessage(messageId) }
            viewCommands.afterApply(command)
    }

    /**
     * Reaches only attached views; a view attaching later does not receive it.
     */
    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.hideError() }
        viewCommands.afterApply(command)
    }

    /**
     * Recorded before the early return, so a flag set while the screen is detached is still
     * applied once it attaches.
     */
    override fun showLostPopUp(value: Boolean) {
        val command = ShowLostPopUpCommand(value)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLostPopUp(value) }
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
     * All four arguments go into one command, so a replay redraws route, plan route, orders and
     * type together, and a newer showRoute replaces the whole set.
     */
    override fun showRoute(route: OsmRoute, planRoute: OsmRoute, orders: List<Any>, type: CourierRoute.RouteType) {
        val command = ShowRouteCommand(route, planRoute, orders, type)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showRoute(route, planRoute, orders, type) }
        viewCommands.afterApply(command)
    }

    /**
     * A later loading call replaces this one in the queue, so only the current state is replayed.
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
     * SkipStrategy here means a throwable raised with no view attached is never shown.
     */
    override fun showError(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    /**
     * Stores every argument so the whole route can be drawn again on a newly attached view.
     */
    inner class ShowRouteCommand(val route: OsmRoute, val planRoute: OsmRoute, val orders: List<Any>,
                                 val type: CourierRoute.RouteType) :
            ViewCommand<CourierPositionView>("showRoute", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.showRoute(route, planRoute, orders, type)
        }
    }

    /**
     * Keeps only the newest popup flag: after showLostPopUp(true) then showLostPopUp(false), a
     * view attaching afterwards receives only false.
     */
    inner class ShowLostPopUpCommand(val isLost: Boolean) :
            ViewCommand<CourierPositionView>("showLostPopUp", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.showLostPopUp(isLost)
        }
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
            ViewCommand<CourierPositionView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.showLoading(isLoading)
        }
    }

    /**
     * Calls hideError; with SkipStrategy nothing is queued for later views.
     */
    inner class ShowDefaultErrorCommand():
            ViewCommand<CourierPositionView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) :
            ViewCommand<CourierPositionView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.showErrorText(message)
        }
    }

    /**
     * Uses the same tag as ShowErrorCommand; under SkipStrategy neither is stored, so they never
     * displace each other.
     */
    inner class ShowError1Command(val messageId: Int)
        : ViewCommand<CourierPositionView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable?)
        : ViewCommand<CourierPositionView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.showError(throwable)
        }
    }

    /**
     * Delivers to showException and is not recorded.
     */
    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?)
        : ViewCommand<CourierPositionView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: CourierPositionView) {
            view.showException(throwable)
        }
    }
}
