/*
 * Holds the card form's raw number, expiry date and CVV, the save-card flag and the errors to
 * show. Each error maps to a string resource. isValid is true only when all three field checks
 * pass.
 */
package ru.brarivex.android.viewmodels.states

import ru.cloudpayments.sdk.card.Card
import ru.brarivex.android.R

data class CardDetails(
    val number: String = "",
    val date: String = "",
    val cvv: String = "",
    val addCard: Boolean = false, // Сохранить карту.
    val errors: Set<Error> = setOf()
) {

    enum class Error(val resource: Int) {
        CardNumber(R.string.card_number_error),
        Date(R.string.card_valid_error),
        Cvv(R.string.card_cvc_error);
    }

    val isNumberValid: Boolean
        get() {
            // Passing Card.isValidNumber is not enough: the number must also be exactly 16
            // characters long.
            return Card.isValidNumber(number) && number.length == 16
        }
    val isExpDateValid: Boolean
        get() {
            return Card.isValidExpDate(date)
        }
    val isCvvValid: Boolean
        get() {
            // Only the length is checked, so any three characters pass.
            return cvv.length == 3
        }

    val isValid: Boolean
        get() {
            return isNumberValid && isExpDateValid && isCvvValid
        }

    enum class RequestFocus {
        Default,
        Date,
        Cvv,
        End
    }
}
