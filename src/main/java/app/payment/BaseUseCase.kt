package app.payment

/**
 * Base of the payment flow's single-step use cases.
 */
abstract class BaseUseCase
