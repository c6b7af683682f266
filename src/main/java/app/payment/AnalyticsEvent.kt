package app.payment

/**
 * Analytics events of the payment status screens and buttons.
 */
enum class AnalyticsEvent {
    LC_STATUS_SUCCESS_VIEW_APPEARED,
    LC_STATUS_ERROR_VIEW_APPEARED,
    LC_STATUS_IN_PROGRESS_VIEW_APPEARED,
    LC_STATUS_VIEW_DISAPPEARED,
    MAC_GET_PAYMENT_TOKEN,
    TOUCH_TOP_BUTTON,
    TOUCH_BOTTOM_BUTTON,
}
