/*
 * Keeps the state of an add-card form in one CardDetails value and turns it into a payment card.
 * Each field change stores the text and clears that field's error. Once the field is valid, it
 * asks the screen to move focus onward: number to date, date to CVV, CVV to the end. The validate
 * calls add an error when a field is invalid, and createPaymentCard checks all three fields again
 * before building the cryptogram.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import ru.cloudpayments.sdk.card.Card
import ru.brarivex.android.model.PaymentCardModel
import ru.brarivex.android.util.MessageProvider
import ru.brarivex.android.util.MutableLiveDataWithDefault
import ru.brarivex.android.util.SingleActionLiveData
import ru.brarivex.android.viewmodels.states.CardDetails

class AddNewCardViewModel(
    private val messageProvider: MessageProvider
) :
    BaseViewModel() {

    /**
     * Every change goes through updateDetails as a new copy, so observers see each edit as one new
     * value.
     */
    private val details = MutableLiveDataWithDefault<CardDetails>(CardDetails())
    private val focusRequests =
        SingleActionLiveData<CardDetails.RequestFocus>(
            CardDetails.RequestFocus.Default
        )

    private fun addError(error: CardDetails.Error) {
        // Copies the set before adding, so the CardDetails already published is not modified.
        // Adding an error that is already present leaves the set unchanged but still writes a new
        // value.
        val newErrors = details.value.errors.toMutableSet().apply { add(error) }
        updateDetails(details.value.copy(errors = newErrors))
    }

    /**
     * Returns the current errors minus the given one without writing them; callers place the
     * result in their own copy.
     */
    private fun withoutError(error: CardDetails.Error): Set<CardDetails.Error> {
        return details.value.errors.toMutableSet().filter { it != error }.toSet()
    }

    private fun updateDetails(newDetails: CardDetails) {
        details.value = newDetails
    }

    fun validateCardNumber() {
        if (!details.value.isNumberValid) {
            addError(CardDetails.Error.CardNumber)
        }
    }

    fun validateCvv() {
        if (!details.value.isCvvValid) {
            addError(CardDetails.Error.Cvv)
        }
    }

    fun validateDate() {
        if (!details.value.isExpDateValid) {
            addError(CardDetails.Error.Date)
        }
    }

    fun setSaveCard(state: Boolean) {
        updateDetails(details.value.copy(addCard = state))
    }

    fun onCardNumberChanged(text: String) {
        updateDetails(
            details.value
                .copy(number = text, errors = withoutError(CardDetails.Error.CardNumber))
        )
        // Validity is read after the update, so it reflects the text just entered.
        if (details.value.isNumberValid) {
            focusRequests.value = CardDetails.RequestFocus.Date
        } else if (text.length == 16) {
            // full number entered but still invalid
            addError(CardDetails.Error.CardNumber)
        }
    }

    fun onCvvChanged(text: String) {
        updateDetails(
            details.value
                .copy(cvv = text, errors = withoutError(CardDetails.Error.Cvv))
        )
        withoutError(CardDetails.Error.Cvv)
        if (details.value.isCvvValid) {
            focusRequests.value = CardDetails.RequestFocus.End
        }
    }

    fun onDateChanged(text: String) {
        updateDetails(
            details.value
                .copy(date = text, errors = withoutError(CardDetails.Error.Date))
        )
        withoutError(CardDetails.Error.Date)

        if (details.value.isExpDateValid) {
            focusRequests.value = CardDetails.RequestFocus.Cvv
        } else if (text.length == 5) {
            // full date entered but still invalid
            addError(CardDetails.Error.Date)
        }
    }

    fun getDetails(): LiveData<CardDetails> {
        return details
    }

    fun createPaymentCard(merchant: String): PaymentCardModel? {
        // Reads the state once. The checks run in the order date, number, CVV, and only the first
        // failing one posts its message, so a form with both a bad date and a bad CVV reports only
        // the date.
        val details = details.value
        return when {
            !details.isExpDateValid -> {
                postErrorMessage(messageProvider.getMessage(CardDetails.Error.Date.resource))
                return null
            }
            !details.isNumberValid -> {
                postErrorMessage(messageProvider.getMessage(CardDetails.Error.CardNumber.resource))
                return null
            }
            !details.isCvvValid -> {
                postErrorMessage(messageProvider.getMessage(CardDetails.Error.Cvv.resource))
                return null
            }
            else -> {
                // A null cryptogram throws IllegalArgumentException instead of returning null,
                // which here means only a validation failure.
                val cryptogram = Card.cardCryptogram(
                    details.number,
                    details.date,
                    details.cvv,
                    merchant
                ) ?: throw IllegalArgumentException("token cannot be null")
                PaymentCardModel(id = null, token = cryptogram, isSaveCard = details.addCard)
            }
        }
    }

    fun getFocusRequests(): LiveData<CardDetails.RequestFocus> {
        return focusRequests
    }

    companion object
}
