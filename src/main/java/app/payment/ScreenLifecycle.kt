package app.payment

/**
 * Marks a payment SDK screen whose lifecycle events its view model receives.
 */
interface ScreenLifecycle
