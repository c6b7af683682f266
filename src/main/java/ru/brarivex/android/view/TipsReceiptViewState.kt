/*
 * Buffers calls from a tips-receipt presenter for attached TipsReceiptView screens. Each call is
 * first handed to the command queue, then forwarded to every attached view, then marked applied.
 * All three commands use AddToEndSingleStrategy, so a view attaching later gets the newest receipt
 * URL, the latest loading flag and any error-view request.
 */
package ru.brarivex.android.view

import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `TipsReceiptView$$State` : MvpViewState<TipsReceiptView>(), TipsReceiptView {
    override fun showReceipt(receiptUrl: String) {
        val viewCommand = ShowReceiptCommand(receiptUrl)
        viewCommands.beforeApply(viewCommand)
        // Without a view the command stays queued and afterApply is not called.
        if (hasNotView()) return
        views.forEach { it.showReceipt(receiptUrl) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowReceiptCommand constructor(val receiptUrl: String) : ViewCommand<TipsReceiptView>("showReceipt", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TipsReceiptView) {
            view.showReceipt(receiptUrl)
        }
    }

    override fun showLoading(loading: Boolean) {
        val viewCommand = ShowLoadingCommand(loading)
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(viewCommand)
    }

    inner class ShowLoadingCommand constructor(val loading: Boolean) : ViewCommand<TipsReceiptView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TipsReceiptView) {
            view.showLoading(loading)
        }
    }

    override fun showErrorView() {
        val viewCommand = ShowErrorViewCommand()
        viewCommands.beforeApply(viewCommand)
        if (hasNotView()) return
        views.forEach { it.showErrorView() }
        viewCommands.afterApply(viewCommand)
    }

    /**
     * Unlike the SkipStrategy error commands elsewhere, this one is queued. A view that attaches
     * after a failure still shows the error view, and it is kept beside any ShowReceiptCommand
     * because each class replaces only its own kind.
     */
    inner class ShowErrorViewCommand : ViewCommand<TipsReceiptView>("showErrorView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: TipsReceiptView) {
            view.showErrorView()
        }
    }

}
