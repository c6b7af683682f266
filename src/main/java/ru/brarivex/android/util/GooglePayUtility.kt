/*
 * Assembles Google Pay API request JSON and reads the payment token from the response. The private
 * builders nest into each other: baseRequest holds the API version, baseCardPaymentMethod
 * describes card payments by auth method and network, and cardPaymentMethod adds gateway
 * tokenization to that. The readiness request uses only the bare card method, while the payment
 * data request uses the tokenized one plus transaction and merchant info. JSON errors are
 * swallowed, giving null for a request and an empty string for the token.
 */
package ru.brarivex.android.util

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object GooglePayUtility {

    private fun allowedAuthMethods(): JSONArray =
        JSONArray()
            .put("PAN_ONLY")
            .put("CRYPTOGRAM_3DS")

    private fun allowedCardNetworks(): JSONArray =
        JSONArray()
            .put("MASTERCARD")
            .put("VISA")

    private fun baseCardPaymentMethod(): JSONObject = JSONObject().apply {
        put("type", "CARD")
        put("parameters", JSONObject().apply {
            put("allowedAuthMethods", allowedAuthMethods())
            put("allowedCardNetworks", allowedCardNetworks())
        })
    }

    private fun baseRequest(): JSONObject = JSONObject().apply {
        put("apiVersion", 2)
        put("apiVersionMinor", 0)
    }

    /**
     * A fresh base object is built on each call, so adding tokenization here never reaches the
     * readiness request.
     */
    private fun cardPaymentMethod(gateway: String, merchant: String): JSONObject = baseCardPaymentMethod().apply {
        put("tokenizationSpecification", tokenizationSpecification(gateway, merchant))
    }

    private fun merchantInfo(): JSONObject = JSONObject().put("merchantName", "shop.example")

    private fun tokenizationSpecification(gateway: String, merchant: String): JSONObject = JSONObject().apply {
        put("type", "PAYMENT_GATEWAY")
        put("parameters", JSONObject().apply {
            put("gateway", gateway)
            put("gatewayMerchantId", merchant)
        })
    }

    private fun transactionInfo(price: String): JSONObject = JSONObject().apply {
        put("totalPrice", price)
        put("totalPriceStatus", "FINAL")
        put("currencyCode", "RUB")
    }

    fun buildPaymentDataRequest(price: String, gateway: String, merchant: String): JSONObject? = try {
        baseRequest().apply {
            put("allowedPaymentMethods", JSONArray().put(cardPaymentMethod(gateway, merchant)))
            put("transactionInfo", transactionInfo(price))
            put("merchantInfo", merchantInfo())
        }
    } catch (e: JSONException) {
        null
    }

    /**
     * A missing key at any of the three levels, or input that cannot be parsed, yields an empty
     * string instead of throwing.
     */
    fun extractToken(jsonResponce: String): String = try {
        JSONObject(jsonResponce).getJSONObject("paymentMethodData").getJSONObject("tokenizationData").getString("token")
    } catch (e: JSONException) {
        ""
    }

    fun buildIsReadyToPayRequest(): JSONObject? = try {
        baseRequest().apply {
            put("allowedPaymentMethods", JSONArray().put(baseCardPaymentMethod()))
        }
    } catch (e: JSONException) {
        null
    }
}
