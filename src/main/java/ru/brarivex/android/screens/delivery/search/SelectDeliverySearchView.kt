/*
 * Lists the calls the search screen accepts, plus the error calls from ShowErrorView. The
 * annotations choose Moxy strategies: loading and suggestions keep only their latest call for
 * replay, while exit and address text run once.
 */
package ru.brarivex.android.screens.delivery.search

import moxy.MvpView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.model.DeliveryAddressModel
import ru.brarivex.android.view.base.ShowErrorView

interface SelectDeliverySearchView : MvpView, ShowErrorView {

    // State.

    @AddToEndSingle
    fun showLoading(value: Boolean, isSuggestionsEmpty: Boolean)

    @AddToEndSingle
    fun showSuggestions(list: List<DeliveryAddress>)

    // Navigation.

    @OneExecution
    fun showExit(model: DeliveryAddressModel?)

    @OneExecution
    fun setAddressString(address: String?)
}
