package app.payment

/**
 * Screen an analytics event was sent from.
 */
enum class ScreenName {
    NONE,
    PAY_VIEW,
    STATUS_VIEW,
    BNPL_VIEW,
}
