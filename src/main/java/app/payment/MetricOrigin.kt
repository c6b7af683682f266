package app.payment

/**
 * Part of the SDK a metric comes from.
 */
enum class MetricOrigin {
    SC,
}
