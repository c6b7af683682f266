package app.payment

/**
 * Base of the providers of one kind of device or session data for the payment requests.
 */
abstract class DataProvider<T>
