/*
 * Records each call on the catalog search view as a Moxy command and forwards it to every attached
 * view, so a view that attaches later can be brought up to date by replaying the stored commands.
 * Every method runs the same steps in the same order: build the command, let its strategy update
 * the stored queue through beforeApply, return early if no view is attached, call each view, then
 * run afterApply. What is kept for replay depends only on the strategy class each nested command
 * passes to ViewCommand, so changing a strategy changes what a recreated screen shows.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SingleStateStrategy
import moxy.viewstate.strategy.SkipStrategy

// Moxy resolves the view state by the "$$State" suffix of the view's class name
class `CatalogSearchView$$State` : MvpViewState<CatalogSearchView>(), CatalogSearchView {

    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        // beforeApply runs before the view check, so the strategy decides whether the command is
        // kept even while no view is attached; SkipStrategy keeps nothing, so a message sent while
        // detached is lost.
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageId)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Like the other error commands it uses SkipStrategy, so errors reach only the views attached
     * at the moment of the call and are never replayed.
     */
    inner class ShowError1Command(val messageId: Int) : ViewCommand<CatalogSearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.showMessage(messageId)
        }
    }

    override fun renderItems(items: List<*>) {
        val command = RenderItemsCommand(items)
        viewCommands.beforeApply(command)

        // Returning here also skips afterApply, so a strategy that cleans up in afterApply keeps
        // its command queued until a view attaches and the command is replayed.
        if (hasNotView()) return

        for (view in views) {
            view.renderItems(items)
        }

        viewCommands.afterApply(command)
    }

    /**
     * AddToEndSingleStrategy drops the earlier stored command of this class before appending, so a
     * replay renders only the latest list.
     */
    inner class RenderItemsCommand(val items: List<*>) : ViewCommand<CatalogSearchView>("renderItems", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.renderItems(items)
        }
    }

    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideError()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowDefaultErrorCommand : ViewCommand<CatalogSearchView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.hideError()
        }
    }

    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showErrorText(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val message: String?) : ViewCommand<CatalogSearchView>("showError", SkipStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.showErrorText(message)
        }
    }

    override fun clearQueryInput() {
        val command = ClearQueryInputCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.clearQueryInput()
        }
        viewCommands.afterApply(command)
    }

    inner class ClearQueryInputCommand : ViewCommand<CatalogSearchView>("clearQueryInput", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.clearQueryInput()
        }
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Only the latest flag survives: showLoading(true) followed by showLoading(false) replays just
     * false.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<CatalogSearchView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.showLoading(loading)
        }
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    /**
     * OneExecutionStateStrategy removes the command in afterApply, so exit runs once; if it is
     * issued while detached, it stays queued and fires on the next attach.
     */
    inner class ExitCommand : ViewCommand<CatalogSearchView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.exit()
        }
    }

    override fun showException(throwable: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showException(throwable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?) : ViewCommand<CatalogSearchView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.showException(throwable)
        }
    }

    /**
     * The command holds the same IntArray reference, so changes made to the array before a replay
     * are seen by the view.
     */
    override fun navigateToProductCard(id: Int, hasModifiers: Boolean, selectedModifiers: IntArray) {
        val command = NavigateToProductCardCommand(id, hasModifiers, selectedModifiers)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.navigateToProductCard(id, hasModifiers, selectedModifiers)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Uses the same one-shot strategy as ExitCommand, so a view that reattaches after the card was
     * opened does not navigate again.
     */
    inner class NavigateToProductCardCommand(val id: Int, val hasModifiers: Boolean, val selectedModifiers: IntArray) : ViewCommand<CatalogSearchView>("navigateToProductCard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.navigateToProductCard(id, hasModifiers, selectedModifiers)
        }
    }

    override fun showError(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(throwable)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable?) : ViewCommand<CatalogSearchView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.showError(throwable)
        }
    }

    override fun renderSearchHistory(models: List<*>) {
        val command = RenderSearchHistoryCommand(models)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.renderSearchHistory(models)
        }

        viewCommands.afterApply(command)
    }

    /**
     * SingleStateStrategy clears every stored command before adding this one, so after
     * renderSearchHistory a reattaching view replays only the history, not earlier items, loading
     * state or a pending exit or navigation.
     */
    inner class RenderSearchHistoryCommand(val models: List<*>) : ViewCommand<CatalogSearchView>("renderSearchHistory", SingleStateStrategy::class.java) {
        override fun apply(view: CatalogSearchView) {
            view.renderSearchHistory(models)
        }
    }
}
