/*
 * Models a customer order as a data class, with nested types for its status, products, rating,
 * delivery info and status-message templates. Most members are read-only values.
 * `currentDateMillis` is derived once when the object is built. `OrderScore`'s secondary
 * constructor sorts one flat detail list into positive and other details. `Product.score`,
 * `Component.score` and the `OrderScore` fields stay mutable, so these objects can change after
 * construction.
 */
package ru.brarivex.android.domain.model

import java.util.Date
import java.util.TimeZone
import ru.brarivex.android.domain.model.catalog.CatalogItem

data class Order(
        val id: Int,
        val code:String,
        val amount: Int,
        val totalAmountClean: Int,
        val paymentType: String,
        val paymentTitle: String?,
        val deliveryType: String?,
        val departmentId: Int,
        val products: List<Product>,
        val status: Status,
        val orderStage: OrderStage,
        val discountAmount: Int,
        val creationDate: Date?,
        val deliveryDate: Date?,
        val currentDate: Date?,
        val address: String?,
        val departmentName: String?,
        val departmentAddress: String?,
        val paidByBonuses: Int,
        val bonusesGained: Int,
        val isComplete: Boolean,
        val isCancelled: Boolean,
        val addressPostfix: String?,
        val addressComment: String?,
        val cityName: String?,
        val canScore: Boolean,
        val hasScore: Boolean,
        val compensation: Int,
        val deliveryInfo: DeliveryInfo?,
        val orderScore: OrderScore?,
        val betOffer: TotalizatorOffer?,
        val sbpPaymentUrl: String?,
        val isQrPaid: Boolean,
        val canCancelOrder: Boolean?,
        val templates: List<OrderStatusTemplate>,
        val displayTimeZone: TimeZone,
        val additionalProducts: List<AdditionalProducts>
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and copy computes it again
     * from the new currentDate. A null currentDate gives 0L, which looks the same as the epoch.
     */
    val currentDateMillis = currentDate?.time ?: 0L

    /**
     * An empty companion is there so that extension functions can be declared on
     * `Order.Companion`.
     */
    companion object {}

    data class Status(
            val id: Int,
            val title: String,
            val description: String?,
            val complete: Boolean?
    )

    data class Product(
            val id: Int,
            val name: String,
            val photo: String?,
            val quantity: Int,
            val isGift: Boolean,
            val price: Int,
            var score: Int?,
            val components: List<Component>,
            val comments: List<KitchenComment>?,
            val isAdditional: Boolean,
            val selectedModifiers: List<CatalogItem.ModifierItem>?
    ) {
        data class Component(
                val id: Int,
                val name: String,
                val photo: String?,
                var score: Int?
        )

        /**
         * Lists modifier titles first, then comment titles, joined with joinToString's default ",
         * ". For example, modifiers [Cheese] and comments [No onion] give "Cheese, No onion". If
         * both lists are null or empty, the result is "".
         */
        fun getDescription() =
                ((selectedModifiers?.map { it.title } ?: emptyList()) +
                        (comments?.map { it.title } ?: emptyList())).joinToString()
    }

    enum class OrderStage { FIRST, SECOND, THIRD, FOURTH, UNDEFINED }

    /**
     * The primary constructor takes positive and other details already split. The secondary one
     * builds both lists from a single list.
     */
    class OrderScore(
            var score: Int?,
            var comment: String?,
            val details: MutableList<OrderScoreDetail>,
            val posDetails: MutableList<OrderScoreDetail>,
            var paymentTypes: List<PaymentType>,
            var photoIds: MutableList<Int>
    ) {

        // Splits the details into positive and other ones
        constructor(
                score: Int?,
                comment: String?,
                allDetails: List<OrderScoreDetail>,
                paymentTypes: List<PaymentType>,
                photoIds: List<Number> = mutableListOf()
        ) : this(score, comment, mutableListOf(), mutableListOf(), paymentTypes, mutableListOf()) {
            // Keeps the order of allDetails inside each of the two resulting lists.
            for (detail in allDetails) {
                // Only an exact, case-sensitive "positive" goes to posDetails. A null type or any
                // other value goes to details.
                if (detail.type != null && detail.type == "positive") {
                    posDetails.add(detail)
                    continue
                }
                details.add(detail)
            }
            this.comment = comment
            this.score = score
            // `toInt()` truncates a fractional number, so 3.9 becomes 3.
            for (id in photoIds) this.photoIds.add(id.toInt())
        }
    }

    class DeliveryInfo(
            val expectedTime: Date?,
            val message: String?,
            val conditionsLink: String?,
            val isAutoDiscount: Boolean
    )

    class OrderScoreDetail(
            val id: Int,
            val type: String?,
            val title: String,
            var score: Int?
    )

    data class OrderStatusTemplate(
            val text: String,
            val type: TemplateType,
            val interval: Interval?
    ) {

        enum class TemplateType {
            TODAY, TOMORROW, OTHER;

            companion object {}
        }

        /**
         * Either bound may be null, and the type itself does not enforce from ≤ to.
         */
        data class Interval(val from: Int?, val to: Int?)
    }
}
