package app.payment

/**
 * Metric events of the payment screen, device check and biometric sign-in.
 */
enum class MetricEvent {
    LC_PAY_VIEW_APPEARED,
    LC_PAY_VIEW_DISAPPEARED,
    LC_GOOD_BIO_AUTH,
    LC_FAIL_BIO_AUTH,
    SC_BIZONE,
    SC_GOOD_BIZONE,
    SC_FAIL_BIZONE,
    TOUCH_PAY,
    TOUCH_CARD,
    TOUCH_BNPL,
    TOUCH_CANCEL,
    LC_BNPL_VIEW_APPEARED,
    LC_BNPL_VIEW_DISAPPEARED,
    TOUCH_AGREEMENT,
    TOUCH_CONFIRMED_BY_USER,
}
