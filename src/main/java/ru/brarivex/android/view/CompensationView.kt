/*
 * Declares a screen contract with no methods of its own, only the base loading and error display,
 * with AddToEndSingleStrategy as the default strategy.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface CompensationView : MvpView, ShowLoadingView, ShowErrorView
