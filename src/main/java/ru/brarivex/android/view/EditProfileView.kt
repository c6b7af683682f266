/*
 * Defines the edit-profile screen contract on top of the shared loading and error views. Field
 * setters, user data, button state and list items use AddToEndSingleStrategy, so a reattached view
 * is restored to the last values. goBack, the date-time picker and the confirm dialog use
 * OneExecutionStateStrategy, so each happens once and is not repeated on reattach.
 */
package ru.brarivex.android.view

import java.util.Calendar
import java.util.Date
import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.model.UserModel
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface EditProfileView: MvpView, ShowLoadingView, ShowErrorView {

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun goBack()

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun showUserData(user: UserModel)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setDay(day: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setMonth(month: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun setYear(year: String)

    @StateStrategyType(AddToEndSingleStrategy::class)
    fun enableButton(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showDateTimePicker(date: Calendar)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showConfirmDialog(date: Date)

    @StateStrategyType(value = AddToEndSingleStrategy::class)
    fun setupRecyclerView(items: List<Any>)
}
