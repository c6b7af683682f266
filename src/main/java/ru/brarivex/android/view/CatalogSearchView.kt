/*
 * Lists the calls a catalog search screen accepts: rendering results and search history, clearing
 * the query, exiting and opening a product card, plus the inherited error and loading display.
 */
package ru.brarivex.android.view

import moxy.MvpView
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface CatalogSearchView: MvpView, ShowErrorView, ShowLoadingView {

    fun renderItems(items: List<*>)

    fun clearQueryInput()

    fun exit()

    fun navigateToProductCard(id: Int, hasModifiers: Boolean, selectedModifiers: IntArray)

    fun renderSearchHistory(models: List<*>)
}
