/*
 * Relays LaunchView calls from a presenter to attached views and queues them so that they can be
 * replayed. Every override builds a command, registers it with viewCommands.beforeApply, returns
 * early when there is no view, calls the method on each view in views, and then calls afterApply.
 * Navigation commands use OneExecutionStateStrategy and leave the queue after one delivery. The
 * update dialog uses AddToEndSingleStrategy and stays queued.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * App view state.
 */
class `LaunchView$$State` : MvpViewState<LaunchView>(), LaunchView {

    /**
     * One-shot: queued until delivered once, then removed by afterApply.
     */
    inner class NavigateToCatalogCommand : ViewCommand<LaunchView>("navigateToCatalog",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.navigateToCatalog()
        }
    }

    override fun navigateToCatalog() {
        val cmd = NavigateToCatalogCommand()
        viewCommands.beforeApply(cmd)
        // With no view attached the command remains queued, because afterApply is skipped by this
        // return.
        if (hasNotView()) return
        for (view in views) {
            view.navigateToCatalog()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * The dialog command stays in the queue after delivery, so a view attaching later shows the
     * dialog again; repeated calls keep a single queued copy.
     */
    inner class ShowUpdateDialogCommand : ViewCommand<LaunchView>("showUpdateDialog",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.showUpdateDialog()
        }
    }

    override fun showUpdateDialog() {
        val cmd = ShowUpdateDialogCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showUpdateDialog()
        }
        viewCommands.afterApply(cmd)
    }

    inner class NavigateToSelectTypeCommand : ViewCommand<LaunchView>("navigateToSelectType",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.navigateToSelectType()
        }
    }

    override fun navigateToSelectType() {
        val cmd = NavigateToSelectTypeCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToSelectType()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Holds the order id so that a delayed delivery to a view attaching later passes the same id.
     */
    inner class NavigateToOrderCommand(val orderId:Int) : ViewCommand<LaunchView>("navigateToOrder",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.navigateToOrder(orderId)
        }
    }

    /**
     * When no view is present, the navigation is deferred until a view attaches rather than
     * dropped.
     */
    override fun navigateToOrder(orderId: Int) {
        val cmd = NavigateToOrderCommand(orderId)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToOrder(orderId)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Follows the same one-shot queue rule as the other navigation commands.
     */
    inner class NavigateToSelectCityCommand : ViewCommand<LaunchView>("navigateToSelectCity",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.navigateToSelectCity()
        }
    }

    override fun navigateToSelectCity() {
        val cmd = NavigateToSelectCityCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToSelectCity()
        }
        viewCommands.afterApply(cmd)
    }

    inner class NavigateToTutorialCommand : ViewCommand<LaunchView>("navigateToTutorial",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: LaunchView) {
            view.navigateToTutorial()
        }
    }

    override fun navigateToTutorial() {
        val cmd = NavigateToTutorialCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToTutorial()
        }
        // Removes the delivered tutorial navigation so it does not run again for the next view.
        viewCommands.afterApply(cmd)
    }
}
