/*
 * MVP view contract for a bonus card screen. It combines loading, error and connection-error
 * display with rendering a card against its BonusProgram and opening other apps.
 */
package ru.brarivex.android.view

import moxy.MvpView
import ru.brarivex.android.domain.model.BonusProgram
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.view.base.ShowConnectionErrorView
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

interface BonusCardView : MvpView, ShowLoadingView, ShowErrorView, ShowConnectionErrorView {

    fun renderCard(
        card: User.Card,
        bonusProgram: BonusProgram,
    )

    fun showContent(value: Boolean)

    fun showBonusProgramInfo()

    /**
     * Receives the URI as a plain string, and the state class forwards it unchanged.
     */
    fun openOtherApp(stringUri: String)

}
