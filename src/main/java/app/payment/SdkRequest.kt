package app.payment

/**
 * A request that SdkRequestApi.execute runs without suspending.
 */
interface SdkRequest
