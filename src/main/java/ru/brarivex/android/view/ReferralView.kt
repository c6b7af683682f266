/*
 * Declares what a referral presenter can ask its screen to do: show one Referral, plus loading,
 * error and connection-error display.
 */
package ru.brarivex.android.view

import moxy.MvpView
import ru.brarivex.android.domain.model.user.Referral
import ru.brarivex.android.view.base.ShowConnectionErrorView
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface ReferralView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {
    fun showReferral(model: Referral)
}
