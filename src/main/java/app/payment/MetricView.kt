package app.payment

/**
 * View a metric was sent from.
 */
enum class MetricView {
    MERCHANT_VIEW,
}
