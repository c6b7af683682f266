/*
 * Parses the reply to a donation request: the shared success flag, a message, and an optional Data
 * block describing the payment. Data holds an order number, an online id, a payment URL, a QR URL,
 * a private value from "t" and a nested SbolPaymentData with a deep link and a bank invoice id.
 * Each class defines field-by-field toString, equals and hashCode. Two replies are therefore equal
 * only when every nested value matches.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class SendDonationResponse : SuccessResponse {
    @SerializedName("success")
    override var isSuccess: Boolean = false

    /**
     * Unlike most sibling responses, this reads the "message" key, not "error_message".
     */
    @SerializedName("message")
    override var message: String? = null

    @SerializedName("data")
    var data: Data? = null


    class Data {
        @SerializedName("order_number")
        var orderNumber: String? = null

        @SerializedName("online_id")
        var onlineId: String? = null

        @SerializedName("payment_url")
        var paymentUrl: String? = null

        @SerializedName("payment_data")
        var paymentData: SbolPaymentData? = null

        /**
         * Private with no getter, yet still compared, hashed and printed along with the other
         * fields.
         */
        @SerializedName("t")
        private var dateAndTime: String? = null

        @SerializedName("qr_url")
        var qrUrl: String? = null


        override fun toString(): String {
            return "Data(orderNumber=$orderNumber, onlineId=$onlineId, paymentUrl=$paymentUrl, paymentData=$paymentData, dateAndTime=$dateAndTime, qrUrl=$qrUrl)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as Data

            if (orderNumber != other.orderNumber) return false
            if (onlineId != other.onlineId) return false
            if (paymentUrl != other.paymentUrl) return false
            // Delegates to SbolPaymentData.equals, so nested payment data is compared by value
            // rather than by identity.
            if (paymentData != other.paymentData) return false
            if (dateAndTime != other.dateAndTime) return false
            if (qrUrl != other.qrUrl) return false

            return true
        }

        override fun hashCode(): Int {
            // Starts at 0 when orderNumber is null; with all six fields null the result stays 0
            // throughout.
            var result = orderNumber?.hashCode() ?: 0
            result = 31 * result + (onlineId?.hashCode() ?: 0)
            result = 31 * result + (paymentUrl?.hashCode() ?: 0)
            result = 31 * result + (paymentData?.hashCode() ?: 0)
            result = 31 * result + (dateAndTime?.hashCode() ?: 0)
            result = 31 * result + (qrUrl?.hashCode() ?: 0)
            return result
        }
    }

    class SbolPaymentData {
        @SerializedName("deep_link")
        var deepLink: String? = null

        @SerializedName("bank_invoice_id")
        var bankInvoiceId: String? = null


        override fun toString(): String {
            return "SbolPaymentData(deepLink=$deepLink, bankInvoiceId=$bankInvoiceId)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SbolPaymentData

            if (deepLink != other.deepLink) return false
            if (bankInvoiceId != other.bankInvoiceId) return false

            return true
        }

        override fun hashCode(): Int {
            var result = deepLink?.hashCode() ?: 0
            result = 31 * result + (bankInvoiceId?.hashCode() ?: 0)
            return result
        }
    }
}
