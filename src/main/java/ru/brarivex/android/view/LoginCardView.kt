/*
 * Declares what a login card screen must support: showing a user, prefilling optional name and
 * phone, taking day, month and year values, toggling the next button and exiting.
 */
package ru.brarivex.android.view

import moxy.MvpView

import ru.brarivex.android.model.UserModel
import ru.brarivex.android.view.base.ShowConnectionErrorView
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface LoginCardView: MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
    fun renderUserInfo(user: UserModel)
    fun setupFields(tempName: String?, tempPhone: String?)
    fun exit()
    fun setDay(day: String)
    fun setYear(year: String)
    fun setMonth(month: String)
    fun enableNextButton(value: Boolean)
}
