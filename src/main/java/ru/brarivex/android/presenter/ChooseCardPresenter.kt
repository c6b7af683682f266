/*
 * Collects payment card input. The view pushes each field through a setter, and each change
 * re-checks whether the pay button is enabled. On submit, a saved card chosen by id takes
 * precedence. Otherwise the typed number and expiry are validated and turned into a cryptogram
 * with the CloudPayments SDK and the public key, which must be set beforehand. The result is
 * wrapped in a PaymentCard, mapped for the view and handed over with loading turned on. On first
 * attach the user's saved cards are loaded, and the default card is preselected.
 */
package ru.brarivex.android.presenter

import io.reactivex.observers.DisposableSingleObserver
import moxy.InjectViewState
import moxy.MvpPresenter
import ru.cloudpayments.sdk.card.Card
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.domain.interactor.user.GetUserUseCase
import ru.brarivex.android.domain.model.PaymentCard
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.model.mapper.UserModelMapper
import ru.brarivex.android.view.ChooseCardView

@InjectViewState
class ChooseCardPresenter(
    private val appCache: AppCache,
    private val userMapper: UserModelMapper,
    private val userUseCase: GetUserUseCase,
) : MvpPresenter<ChooseCardView>() {

    /**
     * Must be set through setPublicKey before createCardCryptogram runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var publicKey: String
    private var userKey: String? = null
    private var selectedCardId: Int? = null
    private var cardNumber: String = ""
    private var cardHolder: String = ""
    private var expMonth: String = ""
    private var expYear: String = ""
    private var cvv: String = ""
    private var saveCard: Boolean = true

    fun createCardCryptogram(number: String, cardExp: String, cardSvv: String): String? {
        return Card.cardCryptogram(
            number,
            cardExp,
            cardSvv,
            publicKey
        )
    }

    /**
     * The expiry is checked only if the number passes, so each call shows at most one error text
     * and highlights at most one field.
     */
    fun isCardValid(cardNumber: String?, cardExp: String?): Boolean {
        if (!Card.isValidNumber(cardNumber)) {
            viewState.showErrorText("Некорректный номер карты")
            viewState.changeCardNumberEditTextBoundsColor(true)
        } else if (!Card.isValidExpDate(cardExp)) {
            viewState.showErrorText("Некорректный период действия карты")
            viewState.changeCardExpDateTextBoundsColor(true)
        } else {
            return true
        }

        return false
    }

    fun showPaymentCard(paymentCard: PaymentCard) {
        viewState.showLoading(true)
        viewState.submitCard(userMapper.toPaymentCardModel(paymentCard))
    }

    fun setCardNumber(cardNumber: String) {
        this.cardNumber = cardNumber
        updateSubmitState()
    }

    fun setCardHolder(cardHolder: String) {
        this.cardHolder = cardHolder
        updateSubmitState()
    }

    fun setExpMonth(expMonth: String) {
        this.expMonth = expMonth
        updateSubmitState()
    }

    fun setExpYear(expYear: String) {
        this.expYear = expYear
        updateSubmitState()
    }

    fun setCvv(cvv: String) {
        this.cvv = cvv
        updateSubmitState()
    }

    fun setPublicKey(publicKey: String) {
        this.publicKey = publicKey
    }

    fun setSelectedCardId(selectedCardId: Int?) {
        this.selectedCardId = selectedCardId
        updateSubmitState()
    }

    fun setSaveCard(saveCard: Boolean) {
        this.saveCard = saveCard
        updateSubmitState()
    }

    fun submitCard() {
        // A selected saved card skips all checks on the typed fields.
        if (selectedCardId != null) {
            showPaymentCard(PaymentCard(selectedCardId!!))
            return
        }

        // The expiry is joined as month/year, so "07" and "26" give "07/26".
        val cardDate = "$expMonth/$expYear"
        if (isCardValid(cardNumber, cardDate)) {
            showPaymentCard(
                PaymentCard(createCardCryptogram(cardNumber, cardDate, cvv)!!, saveCard)
            )
        }
    }

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        userUseCase.execute(object : DisposableSingleObserver<User>() {
            override fun onSuccess(user: User) {
                // A cached email takes priority over the user's own email.
                userKey = appCache.cartEmail ?: user.email!!
                val cards = user.cards
                val defaultCard = cards.firstOrNull { it.isDefault }
                // Selects the first card flagged as default. If there is none, the id becomes null
                // and the button depends on the typed fields.
                setSelectedCardId(defaultCard?.id)
                viewState.showCards(cards)
            }

            override fun onError(e: Throwable) {
                viewState.showException(e)
            }
        }, params = null)
    }

    private fun updateSubmitState() {
        when {
            // A selected saved card enables payment whatever was typed. Otherwise all five typed
            // fields must be non-empty, so an empty CVV keeps the button disabled.
            selectedCardId != null -> viewState.changePaymentButton(true)
            cardNumber.isNotEmpty() && cardHolder.isNotEmpty()
                    && expMonth.isNotEmpty() && expYear.isNotEmpty() && cvv.isNotEmpty() -> {
                viewState.changePaymentButton(true)
            }
            else -> viewState.changePaymentButton(false)
        }
    }
}
