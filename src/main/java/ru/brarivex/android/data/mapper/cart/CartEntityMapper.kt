/*
 * Converts the cart data entities into domain models, and one cart item modifier back into its
 * entity. toCart is the main entry point: it rounds money amounts to Int, maps nested lists
 * through the private helpers below, and hands addresses, kitchen comments, compensations,
 * stop-list intervals and closest-self entries to the injected mappers. Most helpers turn a null
 * list into an empty list, but toCartItems returns null and toScheduleModels returns null for an
 * empty list. The class holds only the injected mappers and no state of its own, so its methods
 * can be called in any order. Some helpers throw on unexpected input, and the exception escapes
 * the whole conversion: an unknown reward visual type, a schedule day out of range, or a malformed
 * time string.
 */
package ru.brarivex.android.data.mapper.cart

import javax.inject.Singleton
import kotlin.math.roundToInt
import ru.brarivex.android.data.entity.CartDataEntity
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.CartEntity.AdditionalProductsEntity
import ru.brarivex.android.data.entity.CartEntity.IngredientChangeEntity
import ru.brarivex.android.data.entity.CartEntity.PaymentInfoEntity
import ru.brarivex.android.data.entity.CartEntity.PaymentTypeEntity
import ru.brarivex.android.data.entity.CartItemEntity
import ru.brarivex.android.data.entity.CartItemEntity.ModifierEntity
import ru.brarivex.android.data.entity.DonationInfoEntity
import ru.brarivex.android.data.entity.OrderCreationResultEntity
import ru.brarivex.android.data.mapper.CompensationMapper
import ru.brarivex.android.data.mapper.GeoMapper
import ru.brarivex.android.data.mapper.KitchenCommentEntityMapper
import ru.brarivex.android.data.mapper.StopListEntityMapper
import ru.brarivex.android.data.mapper.toTimeZone
import ru.brarivex.android.domain.model.AdditionalProduct
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.CancelledPromoEvent
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.DonationInfo
import ru.brarivex.android.domain.model.IngredientChange
import ru.brarivex.android.domain.model.OrderCreationResult
import ru.brarivex.android.domain.model.OrderType.Type
import ru.brarivex.android.domain.model.PaymentInfo
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.domain.model.cart.CartData
import ru.brarivex.android.domain.model.cart.PaymentMessage
import ru.brarivex.android.domain.model.cart.ScheduleModel

@Singleton
class CartEntityMapper(
    private val geoMapper: GeoMapper,
    private val commentMapper: KitchenCommentEntityMapper,
    private val compensationMapper: CompensationMapper,
    private val deliveryClosestSelfMapper: DeliveryClosestSelfMapper,
    private val stopListMapper: StopListEntityMapper,
) {

    /**
     * Builds a payment type from a top-level entry with no merchant and no gateway. It is used for
     * non-online entries, and for online entries that carry no nested types. An id that maps to
     * UNDEFINED is dropped later by toPaymentTypes.
     */
    private fun toPaymentType(entity: PaymentTypeEntity): PaymentType {
        return PaymentType(
            payType = PaymentType.Type.fromApiName(entity.id),
            title = entity.name,
            merchant = null,
            gateway = null,
            disabled = entity.disabled
        )
    }

    /**
     * A null entity gives a null cart. Otherwise every field is filled from the entity, and
     * nullable fields get fixed defaults so that the cart model never holds those nulls.
     */
    fun toCart(entity: CartEntity?): Cart? {
        return entity?.let {
            // The totals use roundToInt, where ties round up: 199.5 becomes 200. discountAmount
            // uses toInt, which drops any fraction, so 99.9 becomes 99. A null item list becomes
            // an empty list. A null cartDepartmentId becomes 0 both here and in departmentKey,
            // which then reads "0". calcTotalAmountClean is always 0 when it leaves this mapper.
            Cart(
                cityId = it.cityId,
                totalAmount = it.totalAmount.roundToInt(),
                totalAmountClean = it.totalAmountClean.roundToInt(),
                totalAmountBeforeDiscount = it.totalAmountBeforeDiscount.roundToInt(),
                paidByBonuses = it.paidByBonuses,
                paymentTypes = toPaymentTypes(entity.paymentTypes),
                paymentMessage = toPaymentMessage(entity.paymentMessage),
                items = toCartItems(entity.items) ?: listOf(),
                promoEvents = toPromoEvents(entity.promoEvents),
                cancelledPromoEvents = toCancelledPromoEvents(entity.promoEventsCancelled),
                departmentId = entity.departmentId,
                address = entity.address?.let { addr -> geoMapper.toGeoAddress(addr) },
                orderType = when (entity.type) {
                    // Only an exact "hall" or "self" picks restaurant or self-pickup. Null gives
                    // UNDEFINED, and any other string, including an empty or unknown one, falls
                    // through to DELIVERY.
                    null -> Type.UNDEFINED
                    "hall" -> Type.RESTAURANT
                    "self" -> Type.SELF
                    else -> Type.DELIVERY
                },
                cartDepartmentId = entity.cartDepartmentId ?: 0,
                deliveryTime = entity.deliveryDate,
                paymentInfo = toPaymentInfo(entity.paymentInfo),
                minimumAmount = entity.minimumAmount,
                isSpecialMinAmount = entity.isSpecialMinAmount,
                discountAmount = entity.discountAmount.toInt(),
                discountPercent = entity.discountPercent,
                promoDiscountPercent = entity.promoDiscountPercent ?: 0f,
                minimumDeliveryTime = entity.minimumDeliveryDate,
                bonusesGained = entity.bonusesGained,
                additionalProducts = toAdditionalProductsList(entity.additionalGroups),
                additionalProductsCost = entity.additionalProductsCost,
                timeMessage = entity.timeMessage,
                isUseYandexMap = entity.isUseYandexMap,
                ingredientsChanges = toIngredientChanges(entity.ingredientsChanges),
                calcTotalAmountClean = 0,
                compensations = compensationMapper.toCompensations(entity.compensations),
                deliveryClosestSelf = deliveryClosestSelfMapper.toDeliveryClosestSelfList(
                    entity.deliveryClosestSelf,
                ),
                deliveryClosestSelfMessage = entity.deliveryClosestSelfMessage ?: "",
                ecoOptions = entity.ecoOptions ?: mutableListOf(),
                ecoOptionsCost = entity.ecoOptionsCost ?: 0,
                deliveryIn = entity.deliveryIn ?: 0,
                isCashlessDisabled = entity.isCashlessDisabled,
                departmentKey = (entity.cartDepartmentId ?: 0).toString(),
                schedule = toScheduleModels(entity.scheduleItemList),
                displayTimeZone = entity.displayTimeZone.toTimeZone(),
            )
        }
    }

    /**
     * Null stays null. Otherwise the title and description are carried over as they are.
     */
    private fun toPaymentMessage(entity: CartEntity.PaymentMessageEntity?): PaymentMessage? {
        return entity?.let { PaymentMessage(entity.title, entity.description) }
    }

    /**
     * Flattens the entries into one list. An ONLINE entry that has nested types expands into one
     * payment type per nested type. Then UNDEFINED results are dropped and duplicates are removed
     * with equals. For example, a cash entry plus an online entry with two nested types gives
     * three results, before filtering. A null input gives an empty list.
     */
    fun toPaymentTypes(entities: List<PaymentTypeEntity>?): List<PaymentType> {
        return entities
            ?.flatMap { entity ->
                val onlinePaymentTypes = entity.types
                // The decision rests on the mapped type of the top-level id, not on the nested
                // type strings.
                when (PaymentType.Type.fromApiName(entity.id)) {
                    PaymentType.Type.ONLINE -> {
                        if (onlinePaymentTypes != null) {
                            // Each nested type inherits the disabled flag of its parent entry, so
                            // disabling the online group disables all its variants.
                            toOnlinePaymentTypes(onlinePaymentTypes, entity.disabled)
                        } else listOf(toPaymentType(entity))
                    } else -> listOf(toPaymentType(entity))
                }
            }
            ?.filter { it.payType != PaymentType.Type.UNDEFINED }
            ?.distinct()
            ?: listOf()
    }

    /**
     * Keeps the input order and passes the parent's disabled flag down to each nested type
     * unchanged.
     */
    private fun toOnlinePaymentTypes(
        entities: List<PaymentTypeEntity.OnlinePaymentType>,
        disabled: Boolean,
    ): List<PaymentType> {
        return entities.map { e -> toOnlinePaymentType(e, disabled) }
    }

    private fun toOnlinePaymentType(
        entity: PaymentTypeEntity.OnlinePaymentType,
        disabled: Boolean,
    ): PaymentType {
        // The nested type string decides payType, and the title falls back to that type's apiName
        // when the name is null.
        val type = PaymentType.Type.fromApiName(entity.type)
        // When the card gateway is recognised, the entity's token becomes merchant and its gateway
        // string is passed through. Non-ONLINE nested types also take the token and gateway
        // without any gateway check.
        return when {
            // unknown card gateway: no token or gateway is passed
            type == PaymentType.Type.ONLINE && PaymentType.CardGateway.fromApiGateway(entity.gateway) == null ->
                PaymentType(
                    payType = type,
                    title = entity.name ?: type.apiName,
                    merchant = null,
                    gateway = null,
                    disabled = disabled,
                )
            else -> PaymentType(
                payType = type,
                title = entity.name ?: type.apiName,
                merchant = entity.token,
                gateway = entity.gateway,
                disabled = disabled,
            )
        }
    }

    /**
     * Null input gives null. Otherwise the type and the changeFrom amount are copied unchanged.
     */
    private fun toPaymentInfo(e: PaymentInfoEntity?): PaymentInfo? {
        return when (e) {
            null -> null
            else -> PaymentInfo(type = e.type, changeFrom = e.changeFrom)
        }
    }

    /**
     * A null list gives an empty list, and the order of the modifiers is kept.
     */
    private fun toModifiers(modifiers: List<ModifierEntity>?): List<CartItem.Modifier> {
        return modifiers?.map { toModifier(it) } ?: listOf()
    }

    /**
     * The constructor is positional, so the argument order must match the Modifier's parameters.
     * toModifierEntity reverses this in the same order, and the entity's title comes back from the
     * model's name.
     */
    private fun toModifier(ent: ModifierEntity): CartItem.Modifier {
        return CartItem.Modifier(ent.id, ent.title, ent.groupId, ent.quantity, ent.isComplement)
    }

    /**
     * Unlike most of the helpers here, a null input returns null and not an empty list. toCart
     * replaces that null with an empty list.
     */
    internal fun toCartItems(entities: List<CartItemEntity>?): List<CartItem>? {
        return entities?.map { toCartItem(it) }
    }

    /**
     * Prices are rounded the same way as the cart totals, and salePrice stays null when it is
     * absent. isAvailableBySchedule is true only when the raw value is exactly 1. A 0, a 2 or any
     * other number gives false.
     */
    private fun toCartItem(entity: CartItemEntity): CartItem {
        // Only the first stop-list entry is used. A null or empty list passes null to mapInterval.
        val stopListEntity = stopListMapper.mapInterval(entity.stopList?.firstOrNull())
        return CartItem(
            id = entity.id,
            photo = entity.photo,
            name = entity.name,
            price = entity.price.roundToInt(),
            priceBeforeDiscount = entity.priceBeforeDiscount.roundToInt(),
            salePrice = entity.salePrice?.roundToInt(),
            quantity = entity.quantity,
            maxQuantity = entity.maxQuantity,
            ingredientsChanges = toStringList(entity.ingredientsChanges),
            comments = commentMapper.toKitchenComments(entity.comments),
            stopListMessage = entity.stopListMessage,
            isDonation = entity.isDonation,
            selectedModifiers = toModifiers(entity.selectedModifiers),
            stopListInterval = stopListEntity,
            isAvailableBySchedule = entity.isAvailableBySchedule == 1,
        )
    }

    /**
     * Returns a fresh ArrayList sized to the input, so later changes to the source list do not
     * show through. A null input gives an empty mutable list.
     */
    private fun toStringList(entities: List<Int>?): List<Int> {
        return if (entities == null) {
            mutableListOf()
        } else {
            ArrayList<Int>(entities.size).apply { addAll(entities) }
        }
    }

    /**
     * A null input gives an empty mutable list. Otherwise each change is copied field by field, in
     * the same order.
     */
    private fun toIngredientChanges(
        entities: List<IngredientChangeEntity>?,
    ): List<IngredientChange> {
        return if (entities == null) {
            mutableListOf()
        } else {
            entities.map { entity ->
                IngredientChange(
                    id = entity.id,
                    message = entity.message,
                    isApproval = entity.isApproval,
                )
            }.toMutableList()
        }
    }

    /**
     * A null input gives an empty list. Otherwise each group is mapped in order into a list
     * presized to the input.
     */
    fun toAdditionalProductsList(
        entities: List<AdditionalProductsEntity>?,
    ): List<AdditionalProducts> {
        return if (entities == null) {
            mutableListOf()
        } else {
            ArrayList<AdditionalProducts>(entities.size).apply {
                entities.forEach { add(toAdditionalProducts(it)) }
            }
        }
    }

    /**
     * The nested product list goes through toAdditionalProductList, so a null list of products
     * becomes empty. freeCount and price are copied unchanged.
     */
    private fun toAdditionalProducts(entity: AdditionalProductsEntity): AdditionalProducts {
        return AdditionalProducts(
            id = entity.id,
            title = entity.title,
            photo = entity.photo,
            products = toAdditionalProductList(entity.products),
            freeCount = entity.freeCount,
            price = entity.price,
        )
    }

    /**
     * A null input gives an empty list. Otherwise each product is mapped in order into a list
     * presized to the input.
     */
    private fun toAdditionalProductList(
        entities: List<AdditionalProductsEntity.AdditionalProductEntity>?,
    ): List<AdditionalProduct> {
        return if (entities == null) {
            mutableListOf()
        } else {
            ArrayList<AdditionalProduct>(entities.size).apply {
                for (entity in entities) {
                    add(toAdditionalProduct(entity))
                }
            }
        }
    }

    /**
     * Copies only id, title and count.
     */
    private fun toAdditionalProduct(
        entity: AdditionalProductsEntity.AdditionalProductEntity,
    ): AdditionalProduct {
        return AdditionalProduct(
            id = entity.id,
            title = entity.title,
            count = entity.count,
        )
    }

    /**
     * Copies id and title along with the reason, with no checks.
     */
    private fun toCancelledPromoEvent(entity: CartEntity.PromoEventCancelledEntity): CancelledPromoEvent {
        return CancelledPromoEvent(
            id = entity.id,
            title = entity.title,
            reason = entity.reason,
        )
    }

    /**
     * Null gives an empty list. The entity's reason becomes the event reason.
     */
    private fun toCancelledPromoEvents(entities: List<CartEntity.PromoEventCancelledEntity>?): List<CancelledPromoEvent> {
        return if (entities == null) {
            mutableListOf()
        } else {
            // The list is presized to the input, and the loop keeps the input order.
            ArrayList<CancelledPromoEvent>(entities.size).apply {
                for (entity in entities) {
                    add(toCancelledPromoEvent(entity))
                }
            }
        }
    }

    /**
     * Null gives null. Otherwise the seven display fields are copied with no checks or defaults.
     */
    private fun toDonationDetails(entity: DonationInfoEntity.Details?): DonationInfo.Details? {
        return if (entity == null) {
            null
        } else {
            DonationInfo.Details(
                shortTitle = entity.shortTitle,
                iconUrl = entity.iconUrl,
                imageUrl = entity.imageUrl,
                title = entity.title,
                description = entity.description,
                descriptionLink = entity.descriptionLink,
                accentColor = entity.accentColor,
            )
        }
    }

    /**
     * A null input gives an empty list. The sequence maps each event in order. An exception thrown
     * by toPromoEvent, such as one for an unknown reward visual type, stops the whole conversion
     * of the cart.
     */
    private fun toPromoEvents(entities: List<CartEntity.PromoEventEntity>?): List<PromoEvent> {
        return entities
            ?.asSequence()
            ?.map { toPromoEvent(it) }
            ?.toList()
            ?: mutableListOf()
    }

    /**
     * A null showDeliveryPopup becomes false, and null gifts stay null. The reward is always
     * mapped, so its visual type must be one of the three known values. status and
     * paymentCondition go through their own converters.
     */
    private fun toPromoEvent(entity: CartEntity.PromoEventEntity): PromoEvent {
        return PromoEvent(
            id = entity.id.toInt(),
            title = entity.title,
            promocode = entity.code,
            isStackable = entity.isStackable,
            description = entity.description,
            showDeliveryPopup = entity.showDeliveryPopup ?: false,
            btnTextApply = entity.btnTextApply,
            btnTextRefuse = entity.btnTextRefuse,
            status = toPromoStatus(entity.status),
            reward = toPromoReward(entity.reward),
            gifts = entity.gifts?.let { gift -> toPromoGifts(gift) },
            error = entity.error,
            coverImageURI = entity.coverImageURI,
            isAuto = entity.isAuto,
            paymentCondition = toPaymentCondition(entity.paymentCondition),
        )
    }

    /**
     * The match is exact and case-sensitive. "Active", an empty string or any unknown value
     * becomes ERROR, not INACTIVE.
     */
    private fun toPromoStatus(state: String): PromoEvent.Status {
        return when (state) {
            "active" -> PromoEvent.Status.ACTIVE
            "inactive" -> PromoEvent.Status.INACTIVE
            else -> PromoEvent.Status.ERROR
        }
    }

    /**
     * maxQuantity is copied, and each product is mapped in order through toPromoProduct.
     */
    private fun toPromoGifts(entity: CartEntity.PromoEventEntity.GiftsEntity): PromoEvent.Gifts {
        return PromoEvent.Gifts(
            maxQuantity = entity.maxQuantity,
            products = entity.products.map { toPromoProduct(it) },
        )
    }

    /**
     * Only "catalog_discount", "order_discount" and "gift" are accepted. Any other value throws
     * IllegalArgumentException, which escapes through toPromoEvent and toCart. Null reward
     * products become an empty list.
     */
    private fun toPromoReward(entity: CartEntity.PromoEventEntity.RewardEntity): PromoEvent.Reward {
        return PromoEvent.Reward(
            visualType = when (entity.visualType) {
                "catalog_discount" -> PromoEvent.VisualType.CATALOG_DISCOUNT
                "order_discount" -> PromoEvent.VisualType.ORDER_DISCOUNT
                "gift" -> PromoEvent.VisualType.GIFT
                else -> throw IllegalArgumentException("Undefined visual type")
            },
            description = entity.description,
            products = entity.products?.map { toPromoProduct(it) } ?: listOf(),
        )
    }

    /**
     * A null photo becomes an empty string. Every other field is copied unchanged.
     */
    private fun toPromoProduct(product: CartEntity.PromoEventEntity.ProductEntity): PromoEvent.Product {
        return PromoEvent.Product(
            id = product.id,
            name = product.name,
            photo = product.photo ?: "",
            maxQuantity = product.maxQuantity,
            count = product.count,
        )
    }

    /**
     * Null gives null. Otherwise the raw payment type is mapped through fromValue, and the bonuses
     * are copied.
     */
    private fun toPaymentCondition(
        entity: CartEntity.PromoEventEntity.PaymentConditionEntity?,
    ): PromoEvent.PaymentCondition? {
        return when {
            entity != null -> {
                PromoEvent.PaymentCondition(
                    type = PromoEvent.PaymentType.fromValue(entity.paymentType),
                    bonuses = entity.bonuses,
                )
            } else -> null
        }
    }

    /**
     * A null or empty list gives null. day is a zero-based index into DayOfWeek.entries, and a
     * value outside that range throws IndexOutOfBoundsException. A time string such as "09:30"
     * splits into LocalTime(9, 30).
     */
    private fun toScheduleModels(schedule: List<CartEntity.ScheduleItemEntity>?): List<ScheduleModel>? {
        // Besides the early exit, isNullOrEmpty smart-casts schedule to non-null for the map
        // below.
        if (schedule.isNullOrEmpty()) return null

        return schedule.map { entity ->
            val fromParts = entity.timeFrom.split(":")
            val toParts = entity.timeTo.split(":")
            ScheduleModel(
                dayOfWeek = ScheduleModel.DayOfWeek.entries[entity.day],
                startTime = ScheduleModel.LocalTime(fromParts[0].toInt(), fromParts[1].toInt()),
                endTime = ScheduleModel.LocalTime(toParts[0].toInt(), toParts[1].toInt()),
            )
        }.distinct()
    }

    /**
     * The active flag is copied, and null details stay null.
     */
    fun toDonationInfo(entity: DonationInfoEntity): DonationInfo {
        return DonationInfo(
            isActive = entity.isActive,
            details = toDonationDetails(entity.details),
        )
    }

    /**
     * The nested cart goes through toCart, so a missing cart stays null. bankInvoiceId is null
     * when there is no paymentData. isClosetSelf comes from the caller, not from the entity.
     */
    fun toOrderCreationResult(
        entity: OrderCreationResultEntity,
        isClosetSelf: Boolean,
    ): OrderCreationResult {
        return OrderCreationResult(
            isSuccess = entity.isSuccess,
            cart = toCart(entity.cart),
            orderNumber = entity.number,
            paymentUrl = entity.url,
            qrUrl = entity.qrUrl,
            bankInvoiceId = entity.paymentData?.bankInvoiceId,
            error = entity.message,
            errorCode = entity.errorCode,
            isClosetSelf = isClosetSelf,
            onlineId = entity.onlineId,
        )
    }

    /**
     * Copies the delivery type, the department id and the city id unchanged.
     */
    fun toCartData(entity: CartDataEntity): CartData {
        return CartData(
            deliveryType = entity.deliveryType,
            departmentId = entity.departmentId,
            cityId = entity.cityId,
        )
    }

    /**
     * The reverse of toModifier, with the same positional order: the model's name is written into
     * the entity's title position.
     */
    fun toModifierEntity(ent: CartItem.Modifier): ModifierEntity {
        return ModifierEntity(ent.id, ent.name, ent.groupId, ent.quantity, ent.isComplement)
    }

}
