/*
 * Immutable record of one card's display data, with nullable plural resource id, count and logo.
 */
package app.payment

data class BankCard(
    val paymentId: Int,
    val backgroundColor: Int,
    val statusImage: Int,
    val numberResId: Int,
    val pluralsResId: Int?,
    val number: String,
    val cardsCount: Int?,
    val name: String,
    val cardLogo: String?
)
