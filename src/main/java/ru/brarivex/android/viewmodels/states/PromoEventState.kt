/*
 * Turns a domain PromoEvent into one of five UI state variants. The variant is chosen by the
 * reward's visual type and, for gifts, by how many products are offered and how many may be
 * picked. Every variant carries the same header fields (id, texts, button labels, apply flag) and
 * adds only the payload its layout needs. Callers go through fromEvent in the companion, and the
 * data classes hold no logic of their own.
 */
package ru.brarivex.android.viewmodels.states

import ru.brarivex.android.domain.model.PromoEvent

/**
 * The header is declared abstract here so code that only shows the title and buttons can read it
 * without matching on the subtype.
 */
sealed class PromoEventState {
    abstract val id: Int
    abstract val title: String?
    abstract val description: String?
    abstract val btnTextApply: String?
    abstract val btnTextRefuse: String?
    abstract val isCanApply: Boolean

    /**
     * One fixed gift product, with nothing for the user to choose.
     */
    data class GiftSimple(
        override val id: Int,
        override val title: String?,
        override val description: String?,
        override val btnTextApply: String?,
        override val btnTextRefuse: String?,
        override val isCanApply: Boolean,
        val product: PromoEvent.Product
    ) : PromoEventState()

    /**
     * The user picks exactly one product from the list.
     */
    data class GiftSingle(
        override val id: Int,
        override val title: String?,
        override val description: String?,
        override val btnTextApply: String?,
        override val btnTextRefuse: String?,
        override val isCanApply: Boolean,
        val products: List<PromoEvent.Product>
    ) : PromoEventState()

    /**
     * The user picks up to maxQuantity products from the list; the list may be empty and
     * maxQuantity zero when the event has no gifts.
     */
    data class GiftMulti(
        override val id: Int,
        override val title: String?,
        override val description: String?,
        override val btnTextApply: String?,
        override val btnTextRefuse: String?,
        override val isCanApply: Boolean,
        val products: List<PromoEvent.Product>,
        val maxQuantity: Int
    ) : PromoEventState()

    /**
     * A discount on the whole order, shown through the reward's description text.
     */
    data class DiscountOrder(
        override val id: Int,
        override val title: String?,
        override val description: String?,
        override val btnTextApply: String?,
        override val btnTextRefuse: String?,
        override val isCanApply: Boolean,
        val discountDescription: String
    ) : PromoEventState()

    /**
     * A discount on catalog products, listing them alongside the reward's description text.
     */
    data class DiscountCatalog(
        override val id: Int,
        override val title: String?,
        override val description: String?,
        override val btnTextApply: String?,
        override val btnTextRefuse: String?,
        override val isCanApply: Boolean,
        val products: List<PromoEvent.Product>,
        val discountDescription: String
    ) : PromoEventState()

    companion object {
        // In every branch, isCanApply is false only when the status is ERROR and true for any
        // other status.
        fun fromEvent(event: PromoEvent): PromoEventState {
            return when (event.reward.visualType) {
                PromoEvent.VisualType.GIFT -> {
                    // Missing gifts count as zero products and zero quantity, which sends the
                    // event to GiftMulti below.
                    val productsSize = event.gifts?.products?.size ?: 0
                    val maxQuantity = event.gifts?.maxQuantity ?: 0

                    // A single product, a choice of exactly one, or a choice of several gifts
                    when {
                        // This check comes first, so a single product wins even when maxQuantity
                        // is larger: 1 product with maxQuantity 3 gives GiftSimple. The !! holds
                        // because a size of 1 means gifts is not null.
                        productsSize == 1 -> {
                            GiftSimple(
                                id = event.id,
                                title = event.title,
                                description = event.description,
                                btnTextApply = event.btnTextApply,
                                btnTextRefuse = event.btnTextRefuse,
                                product = event.gifts!!.products.first(),
                                isCanApply = event.status != PromoEvent.Status.ERROR,
                            )
                        }
                        // This branch is reached only with 0 or 2+ products; for example, 3
                        // products with maxQuantity 1 give GiftSingle. The !! holds because a
                        // maxQuantity of 1 can only come from a non-null gifts.
                        maxQuantity == 1 -> {
                            GiftSingle(
                                id = event.id,
                                title = event.title,
                                description = event.description,
                                btnTextApply = event.btnTextApply,
                                btnTextRefuse = event.btnTextRefuse,
                                products = event.gifts!!.products,
                                isCanApply = event.status != PromoEvent.Status.ERROR,
                            )
                        }
                        else -> {
                            // Catch-all case, for example 3 products with maxQuantity 2, or no
                            // gifts at all (an empty list and maxQuantity 0).
                            GiftMulti(
                                id = event.id,
                                title = event.title,
                                description = event.description,
                                btnTextApply = event.btnTextApply,
                                btnTextRefuse = event.btnTextRefuse,
                                products = event.gifts?.products.orEmpty(),
                                isCanApply = event.status != PromoEvent.Status.ERROR,
                                maxQuantity = maxQuantity
                            )
                        }
                    }
                }
                PromoEvent.VisualType.ORDER_DISCOUNT -> {
                    DiscountOrder(
                        id = event.id,
                        title = event.title,
                        description = event.description,
                        btnTextApply = event.btnTextApply,
                        btnTextRefuse = event.btnTextRefuse,
                        discountDescription = event.reward.description,
                        isCanApply = event.status != PromoEvent.Status.ERROR,
                    )
                }
                // Unlike the gift branches, the products here come from the reward, not from
                // gifts.
                PromoEvent.VisualType.CATALOG_DISCOUNT -> {
                    DiscountCatalog(
                        id = event.id,
                        title = event.title,
                        description = event.description,
                        btnTextApply = event.btnTextApply,
                        btnTextRefuse = event.btnTextRefuse,
                        products = event.reward.products,
                        discountDescription = event.reward.description,
                        isCanApply = event.status != PromoEvent.Status.ERROR,
                    )
                }
            }
        }
    }
}
