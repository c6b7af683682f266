package app.payment

/**
 * The merchant's own credentials and order number as the data contract holds them for the current
 * scenario.
 */
class MerchantConfig(private val dataContract: SPayDataContract) {

    data class MerchantCredentials(val apiKey: String, val merchantLogin: String)

    fun getMerchantCredentials(): MerchantCredentials {
        val order = dataContract.merchantOrder
        if (order != null) return MerchantCredentials(order.authorization, order.merchantLogin)
        val purchase = checkNotNull(dataContract.merchantPurchase)
        return MerchantCredentials(purchase.authorization, purchase.merchantLogin)
    }

    fun getOrderId(): String? =
        dataContract.merchantOrder?.orderNumber ?: dataContract.merchantPurchase?.purchase?.orderNumber
}
