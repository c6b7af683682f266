/*
 * Buffers calls from a self-conditions presenter for any attached SelfConditionsView screens. Each
 * method records a ViewCommand with the queue before checking for views, forwards the call to each
 * attached view, then reports it applied. The two list commands and loading use
 * AddToEndSingleStrategy, so a view attaching later receives the newest restaurants list, the
 * newest self list and the latest loading flag. The error and message commands use SkipStrategy
 * and reach only views attached at call time.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class `SelfConditionsView$$State` : MvpViewState<SelfConditionsView>(), SelfConditionsView {
    override fun showRestaurants(restaurants: List<*>) {
        val viewCommand = ShowRestaurantsCommand(restaurants)
        // Queued before the attach check, so a list pushed while no view is attached still reaches
        // the next view that attaches.
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showRestaurants(restaurants) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * The list is star-projected, so neither this command nor the view interface fixes its element
     * type.
     */
    inner class ShowRestaurantsCommand constructor(val restaurants: List<*>) : ViewCommand<SelfConditionsView>("showRestaurants", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
            view.showRestaurants(restaurants)
        }
    }

    /**
     * Kept as its own command class, so a new self list replaces only the previous self list and
     * leaves the restaurants list queued.
     */
    override fun showSelf(self: List<*>) {
        val viewCommand = ShowSelfCommand(self)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showSelf(self) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowSelfCommand constructor(val self: List<*>) : ViewCommand<SelfConditionsView>("showSelf", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
            view.showSelf(self)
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
     * Two calls such as true then false leave one queued command holding false.
     */
    inner class ShowLoadingCommand constructor(val loading: Boolean) : ViewCommand<SelfConditionsView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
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
     * hideError is tagged showDefaultError and skipped when no view is attached, so a returning
     * view does not get it.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<SelfConditionsView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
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

    inner class ShowErrorWithRequiredActionCommand constructor(val throwable: Throwable?) : ViewCommand<SelfConditionsView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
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
     * Shares the tag showError with ShowErrorCommand, but each class carries its own call and
     * neither is queued.
     */
    inner class ShowError1Command constructor(val messageId: Int) : ViewCommand<SelfConditionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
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

    inner class ShowThrowErrorCommand constructor(val throwable: Throwable?) : ViewCommand<SelfConditionsView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
            view.showException(throwable)
        }
    }

    override fun showErrorText(message: String?) {
        val viewCommand = ShowErrorCommand(message)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showErrorText(message) }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * A null message is passed through to each view unchanged.
     */
    inner class ShowErrorCommand constructor(val message: String?) : ViewCommand<SelfConditionsView>("showError", SkipStrategy::class.java) {
        override fun apply(view: SelfConditionsView) {
            view.showErrorText(message)
        }
    }

}
