/*
 * Declares what a presenter can tell the card-choosing screen to do: mark the card fields, enable
 * the payment button, list cards and submit a card. Loading and error display come from the base
 * views, and methods declared here keep their latest call for replay.
 */
package ru.brarivex.android.view

import moxy.MvpView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.view.base.ShowErrorView
import ru.brarivex.android.view.base.ShowLoadingView

@StateStrategyType(value = AddToEndSingleStrategy::class)
interface ChooseCardView : MvpView, ShowLoadingView, ShowErrorView {

    fun changeCardNumberEditTextBoundsColor(changeToRed: Boolean)

    fun changeCardExpDateTextBoundsColor(changeToRed: Boolean)

    fun changePaymentButton(isEnabled: Boolean)

    fun showCards(cards: List<Any>)

    /**
     * Overrides the replay default, so the submission reaches a view once and is then dropped
     * rather than replayed to a recreated screen.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun submitCard(paymentCard: PaymentCardModel)
}
