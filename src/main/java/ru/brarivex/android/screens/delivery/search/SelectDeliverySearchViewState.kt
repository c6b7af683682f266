/*
 * Sits between the presenter and the real views: each interface call becomes a command that is
 * recorded in viewCommands, then applied to every attached view. Recording happens before the
 * hasNotView check. A call made while no view is attached is therefore still queued and reaches
 * the view on attach, as its strategy allows. Error commands use SkipStrategy, are never queued,
 * and are lost if no view is attached.
 */
package ru.brarivex.android.screens.delivery.search

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.model.DeliveryAddressModel

class SelectDeliverySearchViewState :
    MvpViewState<SelectDeliverySearchView>(),
    SelectDeliverySearchView {

    // State.

    override fun showLoading(value: Boolean, isSuggestionsEmpty: Boolean) {
        // Every override follows the same order: build the command, record it, stop if no view is
        // attached, call each view, then let the strategy finish.
        val command = ShowLoadingCommand(value, isSuggestionsEmpty)
        // AddToEndSingleStrategy removes any earlier command of the same type here, so only the
        // newest loading state is kept for replay.
        viewCommands.beforeApply(command)
        // Without a view the method stops here, and the recorded command waits for the next
        // attach.
        if (hasNotView()) return
        views.forEach { it.showLoading(value, isSuggestionsEmpty) }
        // afterApply runs only after the views received the call; for this strategy it leaves the
        // command queued.
        viewCommands.afterApply(command)
    }

    override fun showSuggestions(list: List<DeliveryAddress>) {
        // After a re-attach, for example a screen rotation, the view receives only the last list
        // sent.
        val command = ShowSuggestionsCommand(list)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSuggestions(list) }
        viewCommands.afterApply(command)
    }

    // Navigation.

    override fun showExit(model: DeliveryAddressModel?) {
        val command = ExitCommand(model)
        // OneExecutionStateStrategy queues the command here and removes it in afterApply, so each
        // exit reaches a view once, even if it was issued while detached.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showExit(model) }
        viewCommands.afterApply(command)
    }

    override fun setAddressString(address: String?) {
        // Like exit, the address text is delivered once and not replayed on later attaches.
        val command = SetAddressStringCommand(address)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.setAddressString(address) }
        viewCommands.afterApply(command)
    }

    // Error.

    override fun showMessage(errorResId: Int) {
        // SkipStrategy stores nothing in beforeApply, so this message only reaches views attached
        // right now.
        val command = ShowError1Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(errorResId) }
        viewCommands.afterApply(command)
    }

    override fun hideError() {
        // The command is named ShowDefaultErrorCommand, but its apply calls hideError.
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

    override fun showException(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showException(throwable) }
        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(throwable) }
        viewCommands.afterApply(command)
    }

    // Commands.

    inner class ShowLoadingCommand(val isLoading: Boolean, val isSuggestionsEmpty: Boolean) :
        ViewCommand<SelectDeliverySearchView>("showLoading", AddToEndSingleStrategy::class.java) {

        /**
         * Replays the stored arguments onto a view being restored from the command queue.
         */
        override fun apply(view: SelectDeliverySearchView) {
            view.showLoading(isLoading, isSuggestionsEmpty)
        }
    }

    inner class ShowSuggestionsCommand(val suggestions: List<DeliveryAddress>) :
        ViewCommand<SelectDeliverySearchView>("showSuggestions", AddToEndSingleStrategy::class.java) {

        override fun apply(view: SelectDeliverySearchView) {
            view.showSuggestions(suggestions)
        }
    }

    inner class SetAddressStringCommand(val address: String?) :
        ViewCommand<SelectDeliverySearchView>("setAddressString", OneExecutionStateStrategy::class.java) {

        /**
         * Runs at most once per command, because the strategy drops it after it has been applied.
         */
        override fun apply(view: SelectDeliverySearchView) {
            view.setAddressString(address)
        }
    }

    inner class ExitCommand(val model: DeliveryAddressModel?) :
        ViewCommand<SelectDeliverySearchView>("exit", OneExecutionStateStrategy::class.java) {

        override fun apply(view: SelectDeliverySearchView) {
            view.showExit(model)
        }
    }

    inner class ShowDefaultErrorCommand :
        ViewCommand<SelectDeliverySearchView>("showDefaultError", SkipStrategy::class.java) {

        /**
         * apply runs only for views attached at call time, because skipped commands are never
         * queued.
         */
        override fun apply(view: SelectDeliverySearchView) {
            view.hideError()
        }
    }

    inner class ShowErrorCommand(val message: String?) :
        ViewCommand<SelectDeliverySearchView>("showError", SkipStrategy::class.java) {

        override fun apply(view: SelectDeliverySearchView) {
            view.showErrorText(message)
        }
    }

    inner class ShowError1Command(val errorResId: Int) :
        ViewCommand<SelectDeliverySearchView>("showError", SkipStrategy::class.java) {

        /**
         * Passes the resource id unchanged to the view's showMessage.
         */
        override fun apply(view: SelectDeliverySearchView) {
            view.showMessage(errorResId)
        }
    }

    inner class ShowThrowErrorCommand(val throwable: Throwable?) :
        ViewCommand<SelectDeliverySearchView>("showThrowError", SkipStrategy::class.java) {

        override fun apply(view: SelectDeliverySearchView) {
            view.showException(throwable)
        }
    }

    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?) :
        ViewCommand<SelectDeliverySearchView>("showErrorWithRequiredAction", SkipStrategy::class.java) {

        override fun apply(view: SelectDeliverySearchView) {
            view.showError(throwable)
        }
    }
}
