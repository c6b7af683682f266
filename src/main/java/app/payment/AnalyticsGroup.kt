package app.payment

/**
 * Group an analytics event belongs to.
 */
enum class AnalyticsGroup {
    LC,
}
