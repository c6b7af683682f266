/*
 * Contract for a pager of promo pages: set its pages, move to a page by index, or close. Each call
 * is kept in the state queue and replayed to a view that attaches later.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

interface PromoPagesView : MvpView {

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showItems(pages: List<Any>)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun navigateToPageByIndex(startIdx: Int, smoothScroll: Boolean)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun close()

}
