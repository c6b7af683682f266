/*
 * Records every call made to MessagesView so that a view attached later, or attached again after
 * being recreated, gets the same screen state. Each override wraps its arguments in a command
 * object and hands it to the Moxy queue with beforeApply. It then forwards the call to every
 * attached view and finishes with afterApply. The strategy class passed with each command's tag
 * decides what the queue keeps: AddToEndSingleStrategy keeps only the newest command per tag,
 * OneExecutionStateStrategy keeps a command until it has run once, and SkipStrategy keeps nothing.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.SkipStrategy
import ru.brarivex.android.domain.model.chat.Chat

/**
 * Implements MessagesView itself, so a presenter calls it exactly like a real view while views
 * attach and detach behind it.
 */
class `MessagesView$$State` : MvpViewState<MessagesView>(), MessagesView {

    /**
     * The renderMessages tag with AddToEndSingleStrategy means a new render replaces the previous
     * one in the queue, so a view that attaches again gets only the latest list and scroll flag.
     */
    inner class RenderMessagesCommand(val messages: List<*>, val isScrollStart: Boolean) :
        ViewCommand<MessagesView>("renderMessages", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.renderMessages(messages, isScrollStart)
        }
    }

    inner class RenderEmptyCommand :
        ViewCommand<MessagesView>("renderEmpty", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.renderEmpty()
        }
    }

    inner class RenderErrorConnectionCommand :
        ViewCommand<MessagesView>("renderErrorConnection", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.renderErrorConnection()
        }
    }

    inner class ShowPaginationProgressCommand(val visible: Boolean) :
        ViewCommand<MessagesView>("showPaginationProgress", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showPaginationProgress(visible)
        }
    }

    /**
     * OneExecutionStateStrategy: with no view attached the command waits in the queue, runs once
     * on the next attach and is then dropped, so a recreated view does not clear its timer again.
     */
    inner class ClearTimerCommand :
        ViewCommand<MessagesView>("clearTimer", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.clearTimer()
        }
    }

    /**
     * Follows the same one-shot rule as ClearTimerCommand: a clear is delivered once and is never
     * replayed after later renders.
     */
    inner class ClearCommand :
        ViewCommand<MessagesView>("clear", OneExecutionStateStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.clear()
        }
    }

    inner class ShowChatInfoCommand(val chat: Chat) :
        ViewCommand<MessagesView>("showChatInfo", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showChatInfo(chat)
        }
    }

    inner class ShowChatCommand :
        ViewCommand<MessagesView>("showChat", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showChat()
        }
    }

    inner class ShowLoadingCommand(val visible: Boolean) :
        ViewCommand<MessagesView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showLoading(visible)
        }
    }

    /**
     * Runs hideError under the showDefaultError tag. SkipStrategy queues nothing, so the call
     * reaches only views attached at that moment.
     */
    inner class ShowDefaultErrorCommand : ViewCommand<MessagesView>("showDefaultError", SkipStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.hideError()
        }
    }

    /**
     * ShowErrorCommand and ShowError1Command share the showError tag. SkipStrategy stores neither,
     * so the shared tag never makes one replace the other.
     */
    inner class ShowErrorCommand(val message: String?) : ViewCommand<MessagesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showErrorText(message)
        }
    }

    inner class ShowError1Command(val messageId: Int) : ViewCommand<MessagesView>("showError", SkipStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showMessage(messageId)
        }
    }

    /**
     * This command is skipped like the other error commands, so an exception passed in while no
     * view is attached is lost and is not shown later.
     */
    inner class ShowThrowErrorCommand(val throwable: Throwable?) : ViewCommand<MessagesView>("showThrowError", SkipStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showException(throwable)
        }
    }

    inner class ShowErrorWithRequiredActionCommand(val throwable: Throwable?) : ViewCommand<MessagesView>("showErrorWithRequiredAction", SkipStrategy::class.java) {
        override fun apply(view: MessagesView) {
            view.showError(throwable)
        }
    }

    /**
     * beforeApply runs first so the command is queued even when no view is attached. The early
     * return then skips afterApply, and that is what lets a one-shot command wait until a view
     * arrives.
     */
    override fun showChatInfo(chat: Chat) {
        val command = ShowChatInfoCommand(chat)
        viewCommands.beforeApply(command)

        // hasNotView is true when the views set is empty. Returning here leaves the command as
        // beforeApply queued it, ready to replay on the next attach.
        if (hasNotView()) return

        // Calls the view method directly rather than command.apply. Both reach the same method
        // with the same arguments.
        views.forEach { view -> view.showChatInfo(chat) }

        // afterApply lets the strategy finish its work: OneExecutionStateStrategy removes the
        // command here because it has now run.
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageId: Int) {
        val command = ShowError1Command(messageId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showMessage(messageId) }

        viewCommands.afterApply(command)
    }

    override fun hideError() {
        val command = ShowDefaultErrorCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.hideError() }

        viewCommands.afterApply(command)
    }

    override fun showErrorText(message: String?) {
        val command = ShowErrorCommand(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showErrorText(message) }

        viewCommands.afterApply(command)
    }

    /**
     * Calling showLoading(true) then showLoading(false) leaves one queued command with visible
     * false, so a recreated view does not come back with loading shown.
     */
    override fun showLoading(visible: Boolean) {
        val command = ShowLoadingCommand(visible)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showLoading(visible) }

        viewCommands.afterApply(command)
    }

    override fun showChat() {
        val command = ShowChatCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showChat() }

        viewCommands.afterApply(command)
    }

    override fun showError(throwable: Throwable?) {
        val command = ShowErrorWithRequiredActionCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showError(throwable) }

        viewCommands.afterApply(command)
    }

    /**
     * With no view attached, the ClearCommand stays queued and clears the next view to attach.
     * Otherwise afterApply removes it after this single delivery.
     */
    override fun clear() {
        val command = ClearCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.clear() }

        viewCommands.afterApply(command)
    }

    /**
     * value becomes the command's visible field. Calling with true and then false leaves only the
     * false command queued, because both share the showPaginationProgress tag.
     */
    override fun showPaginationProgress(value: Boolean) {
        val command = ShowPaginationProgressCommand(value)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showPaginationProgress(value) }

        viewCommands.afterApply(command)
    }

    override fun clearTimer() {
        val command = ClearTimerCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.clearTimer() }

        viewCommands.afterApply(command)
    }

    override fun showException(throwable: Throwable?) {
        val command = ShowThrowErrorCommand(throwable)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.showException(throwable) }

        viewCommands.afterApply(command)
    }

    /**
     * renderEmpty has its own tag, so it does not remove a queued renderMessages. After
     * renderMessages then renderEmpty, both stay queued and replay in that order, with the empty
     * state applied last.
     */
    override fun renderEmpty() {
        val command = RenderEmptyCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.renderEmpty() }

        viewCommands.afterApply(command)
    }

    /**
     * A second renderMessages replaces the first in the queue, so an attaching view gets one
     * render with the latest list rather than every earlier list.
     */
    override fun renderMessages(messages: List<*>, isScrollStart: Boolean) {
        val command = RenderMessagesCommand(messages, isScrollStart)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.renderMessages(messages, isScrollStart) }

        viewCommands.afterApply(command)
    }

    /**
     * Like renderEmpty, this tag stands apart from the render tags, so it is queued alongside them
     * and not in their place.
     */
    override fun renderErrorConnection() {
        val command = RenderErrorConnectionCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { view -> view.renderErrorConnection() }

        viewCommands.afterApply(command)
    }


}
