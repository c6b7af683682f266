package app.payment

/**
 * Part of the SDK an analytics event comes from.
 */
enum class AnalyticsSource {
    MAC,
}
