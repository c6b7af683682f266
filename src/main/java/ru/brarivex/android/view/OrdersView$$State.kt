/*
 * Queues the order-list screen's calls so a view attached later gets the current state. Each
 * override builds a command and passes it to viewCommands.beforeApply. It then forwards the call
 * to every attached view unless none is attached, and calls afterApply. Rendering and progress
 * commands use AddToEndSingleStrategy and keep only the latest per tag. Navigation and exception
 * commands use OneExecutionStateStrategy and are delivered once, waiting in the queue if no view
 * is present.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import ru.brarivex.android.domain.model.Order

class `OrdersView$$State` : MvpViewState<OrdersView>(), OrdersView {

    /**
     * renderPast and renderCurrent have distinct tags, so both lists can be queued at once, and a
     * new past list replaces only the previous past list.
     */
    inner class RenderPastCommand(val orders: List<*>) : ViewCommand<OrdersView>("renderPast", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.renderPast(orders)
        }
    }

    inner class RenderCurrentCommand(val orders: List<*>) : ViewCommand<OrdersView>("renderCurrent", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.renderCurrent(orders)
        }
    }

    /**
     * Its tag differs from both render tags, so renderEmpty does not remove a queued list. After
     * renderCurrent then renderEmpty, both replay, with the empty state last.
     */
    inner class RenderEmptyCommand() : ViewCommand<OrdersView>("renderEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.renderEmpty()
        }
    }

    inner class ShowPaginationProgressCommand(val visible: Boolean) : ViewCommand<OrdersView>("showPaginationProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showPaginationProgress(visible)
        }
    }

    /**
     * Navigation is one-shot: a view recreated after navigating does not navigate again, and a
     * call made with no view attached waits for the next view.
     */
    inner class NavigateToCurrentOrderCommand(val order: Order) : ViewCommand<OrdersView>("navigateToCurrentOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.navigateToCurrentOrder(order)
        }
    }

    inner class NavigateToPastOrderCommand(val order: Order) : ViewCommand<OrdersView>("navigateToPastOrder", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.navigateToPastOrder(order)
        }
    }

    inner class NavigateToRatingCommand(val order: Order) : ViewCommand<OrdersView>("navigateToRating", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.navigateToRating(order)
        }
    }

    /**
     * Here exceptions are queued one-shot rather than skipped, so an error raised while no view is
     * attached is still shown once on the next attach.
     */
    inner class ShowThrowErrorCommand(val throwable: Throwable?) :
        ViewCommand<OrdersView>("showThrowError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showException(throwable)
        }
    }

    inner class ShowLoadingCommand(val visible: Boolean) :
        ViewCommand<OrdersView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: OrdersView) {
            view.showLoading(visible)
        }
    }

    /**
     * If no view is attached the command stays queued, and the return skips afterApply. When a
     * view attaches, the queued navigation runs and is then removed.
     */
    override fun navigateToPastOrder(order: Order) {
        val command = NavigateToPastOrderCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.navigateToPastOrder(order) }

        viewCommands.afterApply(command)
    }

    override fun navigateToRating(order: Order) {
        val command = NavigateToRatingCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.navigateToRating(order) }

        viewCommands.afterApply(command)
    }

    override fun navigateToCurrentOrder(order: Order) {
        val command = NavigateToCurrentOrderCommand(order)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.navigateToCurrentOrder(order) }

        viewCommands.afterApply(command)
    }

    /**
     * Repeated calls keep one queued ShowLoadingCommand, carrying the last visible value.
     */
    override fun showLoading(visible: Boolean) {
        val command = ShowLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showLoading(visible) }

        viewCommands.afterApply(command)
    }

    override fun renderPast(orders: List<*>) {
        val command = RenderPastCommand(orders)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.renderPast(orders) }

        viewCommands.afterApply(command)
    }

    /**
     * value is stored as the command's visible field, and only the latest value is replayed.
     */
    override fun showPaginationProgress(value: Boolean) {
        val command = ShowPaginationProgressCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPaginationProgress(value) }

        viewCommands.afterApply(command)
    }

    /**
     * When a view is attached, afterApply removes the command right after this call, so the
     * exception is not shown again on recreation.
     */
    override fun showException(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showException(throwable) }

        viewCommands.afterApply(command)
    }

    override fun renderEmpty() {
        val command = RenderEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.renderEmpty() }

        viewCommands.afterApply(command)
    }

    override fun renderCurrent(orders: List<*>) {
        val command = RenderCurrentCommand(orders)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.renderCurrent(orders) }

        viewCommands.afterApply(command)
    }


}
