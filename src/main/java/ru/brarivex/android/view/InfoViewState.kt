/*
 * Buffers InfoView calls between a presenter and its views and relays each call to every attached
 * view. Each override follows the same sequence: it creates a command, lets viewCommands queue it
 * under the strategy chosen here, stops if no view is attached, otherwise calls the method on each
 * view, and then calls afterApply. Two strategies are used. AddToEndSingleStrategy commands stay
 * in the queue so that later views get the same screen state. OneExecutionStateStrategy commands,
 * such as the navigations, wait only until one delivery has happened.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * App view state.
 */
class `InfoView$$State` : MvpViewState<InfoView>(), InfoView {

    /**
     * Kept after delivery; a second call replaces the earlier queued command of this class instead
     * of adding a duplicate.
     */
    inner class ShowSelfConditionsViewCommand : ViewCommand<InfoView>("showSelfConditionsView",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.showSelfConditionsView()
        }
    }

    override fun showSelfConditionsView() {
        val cmd = ShowSelfConditionsViewCommand()
        // beforeApply must come first so the command is recorded even when the loop below has no
        // view to reach.
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showSelfConditionsView()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Queued with AddToEndSingleStrategy, so a view attaching later still receives hideTerms.
     */
    inner class HideTermsCommand : ViewCommand<InfoView>("hideTerms", AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.hideTerms()
        }
    }

    override fun hideTerms() {
        val cmd = HideTermsCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.hideTerms()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Like the two commands above, it stays queued and is replayed to each newly attached view.
     */
    inner class ShowRatingOrderCommand : ViewCommand<InfoView>("showRatingOrder",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.showRatingOrder()
        }
    }

    override fun showRatingOrder() {
        val cmd = ShowRatingOrderCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showRatingOrder()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Navigation is one-shot: if no view is attached, the command waits in the queue and runs on
     * the first attach, and after delivery afterApply removes it.
     */
    inner class NavigateToChatCommand : ViewCommand<InfoView>("navigateToChat",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToChat()
        }
    }

    override fun navigateToChat() {
        val cmd = NavigateToChatCommand()
        viewCommands.beforeApply(cmd)
        // An early return leaves one-shot commands queued, because afterApply is never reached.
        if (hasNotView()) return
        for (view in views) {
            view.navigateToChat()
        }
        // For navigation commands this is where the strategy drops the delivered command.
        viewCommands.afterApply(cmd)
    }

    inner class NavigateToMapTermsCommand : ViewCommand<InfoView>("navigateToMapTerms",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToMapTerms()
        }
    }

    override fun navigateToMapTerms() {
        val cmd = NavigateToMapTermsCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToMapTerms()
        }
        viewCommands.afterApply(cmd)
    }

    inner class NavigateToDeliveryConditionsCommand : ViewCommand<InfoView>("navigateToDeliveryConditions",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToDeliveryConditions()
        }
    }

    override fun navigateToDeliveryConditions() {
        val cmd = NavigateToDeliveryConditionsCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToDeliveryConditions()
        }
        viewCommands.afterApply(cmd)
    }

    inner class NavigateToFeedbackCommand : ViewCommand<InfoView>("navigateToFeedback",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToFeedback()
        }
    }

    override fun navigateToFeedback() {
        val cmd = NavigateToFeedbackCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToFeedback()
        }
        viewCommands.afterApply(cmd)
    }

    inner class NavigateToCallAppCommand : ViewCommand<InfoView>("navigateToCallApp",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToCallApp()
        }
    }

    override fun navigateToCallApp() {
        val cmd = NavigateToCallAppCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToCallApp()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Queued and removed on the same one-shot rule as the other navigation commands.
     */
    inner class NavigateToMarketAppCommand : ViewCommand<InfoView>("navigateToMarketApp",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToMarketApp()
        }
    }

    override fun navigateToMarketApp() {
        val cmd = NavigateToMarketAppCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToMarketApp()
        }
        viewCommands.afterApply(cmd)
    }

    inner class NavigateToSelfConditionsCommand : ViewCommand<InfoView>("navigateToSelfConditions",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToSelfConditions()
        }
    }

    override fun navigateToSelfConditions() {
        val cmd = NavigateToSelfConditionsCommand()
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToSelfConditions()
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * The order id is captured at call time, so a replay after a later attach navigates with the
     * same value, for example 42 stays 42.
     */
    inner class NavigateToRatingOrderCommand(val orderId:Int) : ViewCommand<InfoView>("navigateToRatingOrder",
            OneExecutionStateStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.navigateToRatingOrder(orderId)
        }
    }

    override fun navigateToRatingOrder(orderId: Int) {
        val cmd = NavigateToRatingOrderCommand(orderId)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToRatingOrder(orderId)
        }
        viewCommands.afterApply(cmd)
    }

    /**
     * Only the most recent loading flag survives in the queue, because each new ShowLoadingCommand
     * replaces the previous one.
     */
    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<InfoView>("showLoading",
            AddToEndSingleStrategy::class.java) {
        override fun apply(view: InfoView) {
            view.showLoading(loading)
        }
    }

    /**
     * The flag is sent to current views at once and also kept for views that attach later.
     */
    override fun showLoading(loading: Boolean) {
        val cmd = ShowLoadingCommand(loading)
        viewCommands.beforeApply(cmd)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(loading)
        }
        // AddToEndSingleStrategy keeps the command here, so afterApply leaves it queued.
        viewCommands.afterApply(cmd)
    }
}
