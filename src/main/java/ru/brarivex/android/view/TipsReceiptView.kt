package ru.brarivex.android.view

import moxy.MvpView
import ru.brarivex.android.view.base.ShowLoadingView

interface TipsReceiptView : ShowLoadingView, MvpView {
    /**
     * The receipt is passed as a URL string. Loading state comes from ShowLoadingView.
     */
    fun showReceipt(url: String)

    fun showErrorView()
}
