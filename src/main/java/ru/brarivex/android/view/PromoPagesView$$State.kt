/*
 * Forwards PromoPagesView calls to every attached view, recording each in viewCommands first. It
 * uses the same order as the other state classes: beforeApply, the attached-view check, the view
 * calls, then afterApply. All three commands use AddToEndSingleStrategy, so the queue holds at
 * most one of each kind, and a newly attached view gets the latest page list, the latest index and
 * any close.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `PromoPagesView$$State` : MvpViewState<PromoPagesView>(),
    PromoPagesView {
    /**
     * The list is typed List<Any> and handed to views as is; a newer list replaces this command in
     * the queue.
     */
    inner class ShowItemsCommand(val pages: List<Any>) :
        ViewCommand<PromoPagesView>("showItems", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoPagesView) {
            mvpView.showItems(pages)
        }
    }

    override fun showItems(pages: List<Any>) {
        val command =
            ShowItemsCommand(
                pages
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showItems(pages)
        }
        viewCommands.afterApply(command)
    }

    inner class CloseCommand :
        ViewCommand<PromoPagesView>("close", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: PromoPagesView) {
            mvpView.close()
        }
    }

    override fun close() {
        val command =
            CloseCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.close()
        }
        viewCommands.afterApply(command)
    }

    /**
     * On replay the view scrolls to the last requested index with the same smoothScroll flag. An
     * earlier request is removed as soon as a new one is queued.
     */
    inner class NavigateToPageByIndexCommand(val startIdx: Int, val smoothScroll: Boolean) :
        ViewCommand<PromoPagesView>(
            "navigateToPageByIndex",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(mvpView: PromoPagesView) {
            mvpView.navigateToPageByIndex(startIdx, smoothScroll)
        }
    }

    override fun navigateToPageByIndex(startIdx: Int, smoothScroll: Boolean) {
        val command =
            NavigateToPageByIndexCommand(
                startIdx,
                smoothScroll
            )
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.navigateToPageByIndex(startIdx, smoothScroll)
        }
        viewCommands.afterApply(command)
    }
}
