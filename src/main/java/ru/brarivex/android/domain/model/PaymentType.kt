/*
 * Describes one payment option with its gateway, merchant and disabled flag. Type maps API names
 * to options and ranks them by priority for sorting.
 */
package ru.brarivex.android.domain.model

data class PaymentType(
    val payType: Type,
    val title: String,
    val merchant: String?,
    val gateway: String?,
    val disabled: Boolean,
    val compensation: Float? = null
) : Comparable<PaymentType> {


    /**
     * Compares priority only, so an ascending sort puts UNDEFINED first, then SBP; GPAY and
     * TALDAVEL tie.
     */
    override fun compareTo(other: PaymentType): Int {
        return payType.priority.compareTo(other.payType.priority)
    }

    enum class Type(val apiName: String, val parentName: String, val priority: Int) {

        CASHLESS("cashless", "cashless", 5),
        CASH("cash", "cash", 4),
        ONLINE("online", "online", 3),
        GPAY("google_pay", "online", 2),
        TALDAVEL("sber", "online", 2),
        SBP("qr", "qr", 1),

        // запасной тип для неизвестных значений, с наименьшим приоритетом
        UNDEFINED("", "", Int.MIN_VALUE);


        /**
         * CASH, CASHLESS and UNDEFINED count as offline, and every other type, SBP included,
         * counts as online.
         */
        val isOnlinePayment: Boolean
            get() = this != CASH && this != CASHLESS && this != UNDEFINED

        companion object {
            fun fromApiName(apiName: String?): Type {
                // Null or unknown names fall back to UNDEFINED instead of null, so callers always
                // get a Type.
                return entries.find { it.apiName == apiName } ?: UNDEFINED
            }
        }


    }

    enum class CardGateway(val apiGateway: String) {

        cloudPayments("cloud");

        companion object {
            fun fromApiGateway(apiGateway: String?): CardGateway? {
                // Unlike Type, an unmatched or null gateway yields null, and "cloud" is the only
                // mapped value.
                return entries.firstOrNull { it.apiGateway == apiGateway }
            }
        }
    }
}
