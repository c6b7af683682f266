package app.payment

/**
 * Keeps what the analytics of a session needs between requests.
 */
interface AnalyticsTracker
