/*
 * Builds the JSON for an order rating, made of per-product scores plus an order-level score. The
 * secondary constructor takes domain rating products and the order score. It starts from an empty
 * item list and a ScoreOrder built from that score, then appends one Item per scored product. The
 * ScoreOrder constructor picks which detail list to copy based on the score's value. Both lists
 * are mutable because they are filled after the primary constructor has run.
 */
package ru.brarivex.android.data.net.requestbody

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.RatingProduct

data class SendRatingBody(
    @SerializedName("order_id")
    private val orderId: Int,
    @SerializedName("scores")
    private val items: MutableList<Item>,
    @SerializedName("order_score")
    private val score: ScoreOrder?
) {

    /**
     * Products with a null score are skipped. For example, products scored 5, null and 2 give two
     * items.
     */
    constructor(orderId: Int, map: List<RatingProduct>, score: Order.OrderScore?) : this(orderId, ArrayList(), ScoreOrder(score)) {
        for (product in map) {
            if (product.score != null) {
                items.add(
                        Item(
                                product.id,
                                product.parentId,
                                product.score
                        )
                )
            }
        }
    }

    data class Item(
        @SerializedName("product_id")
        private val productId: Int,
        @SerializedName("parent_id")
        private val parentId: Int?,
        @SerializedName("score")
        private val score: Int?
    )

    data class ScoreOrder(
        @SerializedName("score")
        private val score: Int?,
        @SerializedName("comment")
        private val comment: String?,
        @SerializedName("detail")
        private val details: MutableList<ScoreNPS>,
        @SerializedName("image_ids")
        private val photosIds: MutableList<Int>
    ) {

        /**
         * A null score still produces a ScoreOrder with null fields and empty lists, so
         * order_score is never null through this path.
         */
        constructor(score: Order.OrderScore?) : this(score?.score, score?.comment, ArrayList(), ArrayList()) {
            if (score == null) return
            // A score below 5 copies details; a score of 5 or more, or a null score, copies
            // posDetails. For example, 4 uses details and 5 uses posDetails.
            if (score.score?.let { it < 5 } == true) {
                for (detail in score.details) {
                    details.add(
                            ScoreNPS(
                                    detail.id,
                                    detail.score
                            )
                    )
                }
            } else {
                for (detail in score.posDetails) {
                    details.add(
                            ScoreNPS(
                                    detail.id,
                                    detail.score
                            )
                    )
                }
            }

            // Each photo id is converted with toInt() before it is added.
            for (number in score.photoIds) {
                photosIds.add(number.toInt())
            }
        }

        data class ScoreNPS(
            @SerializedName("id")
            private val id: Int,
            @SerializedName("score")
            private val score: Int?
        )

    }
}
