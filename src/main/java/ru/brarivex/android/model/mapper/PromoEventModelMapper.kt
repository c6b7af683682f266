package ru.brarivex.android.model.mapper

import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.model.PromoEventModel

class PromoEventModelMapper(
    private val giftMapper: GiftMapper
) {

    fun toPaymentPair(paymentType: PromoEvent.PaymentCondition?): Pair<Int, Float>? {
        return paymentType?.let { Pair(paymentType.type.value, paymentType.bonuses) }
    }

    fun toGiftsModel(gifts: PromoEvent.Gifts?): PromoEventModel.Gifts? {
        // Keeps the gift limit and converts each product in list order; null gifts stay null.
        return gifts?.let { PromoEventModel.Gifts(it.maxQuantity, it.products.map { product -> toProductModel(product) }) }
    }

    fun toProductModel(domainProducts: PromoEvent.Product): PromoEventModel.Product {
        return PromoEventModel.Product(
            id = domainProducts.id,
            name = domainProducts.name,
            photo = domainProducts.photo,
            maxQuantity = domainProducts.maxQuantity,
            count = domainProducts.count
        )
    }

    fun toRewardModel(domainModel: PromoEvent.Reward): PromoEventModel.Reward = PromoEventModel.Reward(
        domainModel.visualType.name,
        domainModel.description,
        domainModel.products.map { toProductModel(it) }
    )

    /**
     * isEnabled and hasGifts are always true here, whatever the domain event says.
     * isSelected is true only for ACTIVE status. A null title or description becomes an empty
     * string.
     */
    fun toEventModel(domainModel: PromoEvent) = PromoEventModel(
        id = domainModel.id,
        title = domainModel.title.orEmpty(),
        promocode = domainModel.promocode,
        isStackable = domainModel.isStackable,
        isEnabled = true,
        isSelected = domainModel.status == PromoEvent.Status.ACTIVE,
        isAuto = domainModel.isAuto,
        description = domainModel.description.orEmpty(),
        hasGifts = true,
        status = domainModel.status,
        error = domainModel.error,
        reward = toRewardModel(domainModel.reward),
        gifts = toGiftsModel(domainModel.gifts),
        showDeliveryPopup = domainModel.showDeliveryPopup,
        btnTextApply = domainModel.btnTextApply,
        btnTextRefuse = domainModel.btnTextRefuse,
        paymentTypeBonus = toPaymentPair(domainModel.paymentCondition)
    )

    /**
     * Maps each event in list order, so an empty list gives an empty list.
     */
    fun toEventModels(domainModels: List<PromoEvent>) = domainModels.map { toEventModel(it) }

    //to domain

    fun toDomainProducts(model: List<PromoEventModel.Product>) = model.map { toDomainProduct(it) }

    fun toDomainGifts(model: PromoEventModel.Gifts?): PromoEvent.Gifts? = model?.let { PromoEvent.Gifts(it.maxQuantity, toDomainProducts(it.products)) }

    /**
     * Reverses toPaymentPair: first is looked up through PaymentType.fromValue and second becomes
     * the bonus amount.
     */
    fun toDomainPaymentCondition(model: Pair<Int, Float>?): PromoEvent.PaymentCondition? =
        model?.let { PromoEvent.PaymentCondition(PromoEvent.PaymentType.fromValue(it.first), it.second) }

    /**
     * A null name or photo becomes an empty string, so the domain product gets no null for them.
     */
    fun toDomainProduct(model: PromoEventModel.Product) = PromoEvent.Product(
        id = model.id,
        name = model.name.orEmpty(),
        photo = model.photo.orEmpty(),
        maxQuantity = model.maxQuantity,
        count = model.count
    )

    /**
     * valueOf throws IllegalArgumentException unless visualType exactly matches a VisualType
     * constant name; names written by toRewardModel match.
     */
    fun toDomainReward(model: PromoEventModel.Reward) = PromoEvent.Reward(
        PromoEvent.VisualType.valueOf(model.visualType),
        model.description,
        toDomainProducts(model.discountDish)
    )

    /**
     * coverImageURI is always null. isEnabled, isSelected and hasGifts are not carried back to the
     * domain.
     */
    fun toDomainEvent(model: PromoEventModel) = PromoEvent(
        id = model.id,
        title = model.title,
        promocode = model.promocode,
        isStackable = model.isStackable,
        description = model.description,
        showDeliveryPopup = model.showDeliveryPopup,
        btnTextApply = model.btnTextApply,
        btnTextRefuse = model.btnTextRefuse,
        status = model.status,
        reward = toDomainReward(model.reward),
        gifts = toDomainGifts(model.gifts),
        error = model.error,
        coverImageURI = null,
        isAuto = model.isAuto,
        paymentCondition = toDomainPaymentCondition(model.paymentTypeBonus)
    )
}
