/*
 * Parameters for the order screen: up to three optional request bodies plus a required
 * authorization, all compared and hashed by value. Each body defaults to null, so callers pass
 * only the ones their flow needs.
 */
package app.payment

import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody
import spay.sdk.domain.model.request.PaymentBnplPlanRequestBody

class OrderScreenRequestParams(
    val listOfCardsWithOrderIdRequestBody: ListOfCardsWithOrderIdRequestBody? = null,
    val listOfCardsWithPurchaseRequestBody: ListOfCardsWithPurchaseRequestBody? = null,
    val paymentBnplPlanRequestBody: PaymentBnplPlanRequestBody? = null,
    val authorization: String
) {
    /**
     * Log searches must use the printed labels, OrderScreenInteractorRequestParams and
     * paymentPlanBnplRequestBody, which differ from the declared names.
     */
    override fun toString(): String {
        return "OrderScreenInteractorRequestParams(" +
                "listOfCardsWithOrderIdRequestBody=$listOfCardsWithOrderIdRequestBody, " +
                "listOfCardsWithPurchaseRequestBody=$listOfCardsWithPurchaseRequestBody, " +
                "paymentPlanBnplRequestBody=$paymentBnplPlanRequestBody, " +
                "authorization=$authorization" +
                ")"
    }

    /**
     * All four fields must match, so two instances that leave the same bodies null are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderScreenRequestParams) return false
        if (listOfCardsWithOrderIdRequestBody != other.listOfCardsWithOrderIdRequestBody) return false
        if (listOfCardsWithPurchaseRequestBody != other.listOfCardsWithPurchaseRequestBody) return false
        if (paymentBnplPlanRequestBody != other.paymentBnplPlanRequestBody) return false
        if (authorization != other.authorization) return false
        return true
    }

    override fun hashCode(): Int {
        // A null body adds 0; for example, with all three bodies null, the hash is just
        // authorization.hashCode().
        var result = listOfCardsWithOrderIdRequestBody?.hashCode() ?: 0
        result = 31 * result + (listOfCardsWithPurchaseRequestBody?.hashCode() ?: 0)
        result = 31 * result + (paymentBnplPlanRequestBody?.hashCode() ?: 0)
        result = 31 * result + authorization.hashCode()
        return result
    }
}
