/*
 * Declares the message screen's view contract on top of the loading and error contracts, and marks
 * each of its own methods with the strategy the state class uses to queue it.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.domain.model.chat.Chat
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface MessagesView : MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showChatInfo(chat: Chat)

    /**
     * List<*> leaves the element type open; the state class stores and replays the list without
     * reading its items.
     */
    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderMessages(messages: List<*>, isScrollStart: Boolean)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showChat()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun showPaginationProgress(value: Boolean)

    /**
     * This call is one-shot: it is queued while no view is attached, then delivered once and
     * dropped.
     */
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun clear()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderEmpty()

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun renderErrorConnection()

    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun clearTimer()
}
