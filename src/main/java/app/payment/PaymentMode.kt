package app.payment

/**
 * Which variant of the payment screen is shown.
 */
enum class PaymentMode {
    DEFAULT,
    BNPL,
}
