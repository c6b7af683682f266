/*
 * Turns order, donation, tip and add-on product entities into domain models. In toOrder most
 * fields are copied straight across. Nested parts go to private extension functions and to the
 * injected comment, cart, catalog and totalizator mappers. The values it derives rather than
 * copies include the order stage (from the status id), product prices (rounded to whole numbers)
 * and the delivery expected time, which is shifted by a time-zone difference only for orders
 * received over the socket. The donation and tip methods wrap response payloads and turn missing
 * offer lists into empty ones.
 */
package ru.brarivex.android.data.mapper

import java.util.Date
import javax.inject.Singleton
import kotlin.math.roundToInt
import ru.brarivex.android.data.entity.CartEntity
import ru.brarivex.android.data.entity.OrderEntity
import ru.brarivex.android.data.entity.TotalizatorOfferEntity
import ru.brarivex.android.data.entity.tips.TipsReceiptEntity
import ru.brarivex.android.data.entity.tips.TipsResultEntity
import ru.brarivex.android.data.mapper.cart.CartEntityMapper
import ru.brarivex.android.data.net.response.CourierTipsOffersResponse
import ru.brarivex.android.data.net.response.FoundDonationsOfferResponse
import ru.brarivex.android.data.net.response.SendDonationResponse
import ru.brarivex.android.data.utility.getGmtPlus5TimeZone
import ru.brarivex.android.domain.model.AdditionalProduct
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.TotalizatorOffer
import ru.brarivex.android.domain.model.order.CourierDonationsOffers
import ru.brarivex.android.domain.model.order.DonationResult
import ru.brarivex.android.domain.model.order.FoundDonationsOffers
import ru.brarivex.android.domain.model.order.TipsReceipt
import ru.brarivex.android.domain.model.order.TipsResult

@Singleton
class OrderMapper(
    private val commentMapper: KitchenCommentEntityMapper,
    private val cartMapper: CartEntityMapper,
    private val catalogMapper: CatalogItemEntityMapper,
    private val totalizatorMapper: TotalizatorMapper,
) {
    /**
     * isFromSocket defaults to false, so toOrders, and any caller that leaves it out, gets the
     * delivery time unshifted.
     */
    fun toOrder(
        entity: OrderEntity,
        isFromSocket: Boolean = false,
    ): Order {
        // offset is in milliseconds and uses raw offsets, which ignore daylight saving. Example: a
        // zone at +5h (18,000,000 ms) minus a display zone at +3h (10,800,000 ms) gives 7,200,000,
        // which moves a socket expected time two hours later.
        val allowed = getGmtPlus5TimeZone()
        val displayZone = entity.displayTimeZone.toTimeZone()
        val offset = allowed.rawOffset - displayZone.rawOffset
        // Several nullable inputs get defaults here: paymentType becomes an empty string, isQrPaid
        // becomes false, and the templates, products and additional products become empty lists.
        // status must be present, because toStatus dereferences it with !!.
        return Order(
            id = entity.id,
            code = entity.code,
            amount = entity.amount,
            totalAmountClean = entity.totalAmountClean,
            paymentType = entity.paymentType.orEmpty(),
            paymentTitle = entity.paymentTitle,
            deliveryType = entity.deliveryType,
            departmentId = entity.departmentId,
            products = entity.products.toProducts(),
            status = entity.status.toStatus(),
            orderStage = toStage(entity.status),
            discountAmount = entity.discountAmount,
            creationDate = entity.creationDate,
            deliveryDate = entity.deliveryDate,
            currentDate = entity.currentDate,
            address = entity.address,
            departmentName = entity.departmentName,
            departmentAddress = entity.departmentAddress,
            paidByBonuses = entity.paidByBonuses,
            bonusesGained = entity.bonusesGained,
            isComplete = entity.isComplete,
            isCancelled = entity.isCancelled,
            addressPostfix = entity.addressPostfix,
            addressComment = entity.comment,
            cityName = entity.cityName,
            canScore = entity.canScore,
            hasScore = entity.hasScore,
            compensation = entity.compensation,
            deliveryInfo = entity.deliveryInfo.toDeliveryInfo(isFromSocket, offset),
            orderScore = entity.score.toScore(),
            betOffer = toTotalizatorOffer(entity.betOffer),
            sbpPaymentUrl = entity.sbpPaymentUrl,
            isQrPaid = entity.isQrPaid ?: false,
            canCancelOrder = entity.canCancelOrder,
            templates = entity.status.templates?.toStatusTemplates().orEmpty(),
            displayTimeZone = displayZone,
            additionalProducts = toAdditionalProductsList(entity.additionalProducts)
        )
    }

    private fun CartEntity.AdditionalProductsEntity.AdditionalProductEntity.toAdditionalProduct(): AdditionalProduct {
        return AdditionalProduct(this.id, this.title, this.count)
    }

    private fun List<CartEntity.AdditionalProductsEntity.AdditionalProductEntity>?.toAdditionalProductList(): List<AdditionalProduct> {
        return this?.map { it.toAdditionalProduct() } ?: ArrayList()
    }

    /**
     * A missing delivery info stays null; otherwise only expectedTime changes, through offsetDate.
     */
    private fun OrderEntity.DeliveryInfo?.toDeliveryInfo(isFromSocket: Boolean, offset: Int): Order.DeliveryInfo? =
        if (this == null) {
            null
        } else {
            Order.DeliveryInfo(
                expectedTime = offsetDate(this.expectedTime, offset, isFromSocket),
                message = this.message,
                conditionsLink = this.conditionsLink,
                isAutoDiscount = this.isAutoDiscount,
            )
        }

    /**
     * Requires a non-null title; !! throws NullPointerException otherwise.
     */
    private fun OrderEntity.OrderScoreDetails.toScoreDetail(): Order.OrderScoreDetail {
        return Order.OrderScoreDetail(
            id = this.id,
            type = this.type,
            title = this.title!!,
            score = this.score,
        )
    }

    private fun List<OrderEntity.OrderScoreDetails>?.toScoreDetails(): List<Order.OrderScoreDetail> {
        return this?.map { it.toScoreDetail() } ?: ArrayList()
    }

    private fun OrderEntity.OrderScore?.toScore(): Order.OrderScore? {
        if (this == null) {
            return null
        }
        // toPaymentTypes takes a list, so the single optional payment is wrapped in a one-element
        // list, or an empty one when it is absent.
        val paymentsEntity = this.payment?.let {
            listOf(it)
        } ?: listOf()
        return Order.OrderScore(
            score = this.score,
            comment = this.comment,
            allDetails = this.orderScoreDetails.toScoreDetails(),
            paymentTypes = cartMapper.toPaymentTypes(paymentsEntity)
        )
    }

    /**
     * name must be non-null (!!). roundToInt rounds halves up, so 149.5 becomes 150 and 149.4
     * becomes 149. A null isAdditional counts as false, and a null selectedModifiers stays null
     * rather than becoming an empty list.
     */
    private fun OrderEntity.Product.toProduct(): Order.Product {
        val isAdditional = this.isAdditional ?: false
        return Order.Product(
            id = this.id,
            name = this.name!!,
            photo = this.photo,
            quantity = this.quantity,
            isGift = this.isGift,
            price = this.price.roundToInt(),
            score = this.score,
            components = this.components.toComponents(),
            comments = commentMapper.toKitchenComments(this.comments),
            isAdditional = isAdditional,
            selectedModifiers = this.selectedModifiers?.map {
                catalogMapper.mapModifierItem(
                    it
                )
            }
        )
    }

    private fun List<OrderEntity.Product>?.toProducts(): List<Order.Product> {
        return this?.map { it.toProduct() } ?: ArrayList()
    }

    private fun OrderEntity.Product.Component.toComponent(): Order.Product.Component {
        return Order.Product.Component(
            id = this.id,
            name = this.name,
            photo = this.photo,
            score = this.score,
        )
    }

    private fun List<OrderEntity.Product.Component>?.toComponents(): List<Order.Product.Component> {
        return this?.map { it.toComponent() } ?: ArrayList()
    }

    /**
     * Requires a non-null status; !! throws NullPointerException when the order has none.
     */
    private fun OrderEntity.OrderStatusEntity?.toStatus() = Order.Status(
        id = this!!.id,
        title = this.title,
        description = this.description,
        complete = this.complete
    )

    /**
     * Stage order does not follow id order: 200 maps to SECOND while 80 and 30 map to later
     * stages. A missing status, or any unlisted id such as 20, falls to UNDEFINED.
     */
    private fun toStage(status: OrderEntity.OrderStatusEntity?): Order.OrderStage =
        when (status?.id) {
            10, 60 -> Order.OrderStage.FIRST
            200 -> Order.OrderStage.SECOND
            80 -> Order.OrderStage.THIRD
            30 -> Order.OrderStage.FOURTH
            null -> Order.OrderStage.UNDEFINED
            else -> Order.OrderStage.UNDEFINED
        }

    /**
     * A null list returns an empty list. Each order is mapped with isFromSocket left false, so no
     * delivery time is shifted.
     */
    fun toOrders(entities: List<OrderEntity>?): List<Order> {
        val result: MutableList<Order> = ArrayList()
        if (entities == null) {
            return result
        }
        for (entity: OrderEntity in entities) {
            result.add(this.toOrder(entity))
        }
        return result
    }

    /**
     * A null data or offerList gives an empty offer list, while isSuccess and message are still
     * copied across.
     */
    fun toCourierDonationsOffers(entity: CourierTipsOffersResponse): CourierDonationsOffers {
        val res = ArrayList<CourierDonationsOffers.DonateOffer>()
        entity.data?.offerList?.forEach {
            res.add(
                CourierDonationsOffers.DonateOffer(
                    it.title,
                    it.thanks,
                    it.sums,
                    it.donateTitle,
                    cartMapper.toPaymentTypes(it.paymentTypes)
                )
            )
        }
        return CourierDonationsOffers(entity.isSuccess, entity.message, res)
    }

    /**
     * data stays null when the response has none. A missing paymentData only nulls the nested
     * payment part and keeps the other fields.
     */
    fun toDonationResult(response: SendDonationResponse): DonationResult {
        val data = response.data?.let {
            DonationResult.Data(
                it.orderNumber,
                it.onlineId,
                it.paymentUrl,
                it.paymentData?.let { sbol ->
                    DonationResult.SbolPaymentData(
                        sbol.deepLink,
                        sbol.bankInvoiceId
                    )
                },
                it.qrUrl
            )
        }
        return DonationResult(response.isSuccess, response.message, data)
    }

    /**
     * Same shape as toCourierDonationsOffers but with more offer fields; the first DonateOffer
     * argument is always null.
     */
    fun toFoundDonationsOffers(entity: FoundDonationsOfferResponse): FoundDonationsOffers {
        val res = ArrayList<FoundDonationsOffers.DonateOffer>()
        entity.data?.offerList?.forEach {
            res.add(
                FoundDonationsOffers.DonateOffer(
                    null,
                    it.thanks,
                    it.sums,
                    it.donateTitle,
                    it.description,
                    it.descriptionLink,
                    it.iconUrl,
                    it.imageUrl,
                    it.accentColor,
                    cartMapper.toPaymentTypes(it.paymentTypes)
                )
            )
        }
        return FoundDonationsOffers(entity.isSuccess, entity.message, res)
    }

    fun toTipsReceipt(entity: TipsReceiptEntity): TipsReceipt {
        return TipsReceipt(
            status = entity.status,
            error = entity.error,
            receiptUrl = entity.receiptUrl
        )
    }

    fun toTipsResult(entity: TipsResultEntity): TipsResult {
        return TipsResult(
            isSuccess = entity.isSuccess,
            error = entity.error,
            paymentUrl = entity.paymentUrl
        )
    }

    private fun toTotalizatorOffer(entity: TotalizatorOfferEntity?): TotalizatorOffer? {
        return entity?.let(totalizatorMapper::toOffer)
    }

    /**
     * Shifts only when isFromSocket is true and the date is present; otherwise the input, null
     * included, is returned unchanged. The shift builds a new Date and leaves the entity's Date
     * untouched.
     */
    private fun offsetDate(dateOld: Date?, offset: Int, isFromSocket: Boolean): Date? {
        var date = dateOld
        if (isFromSocket && date != null) {
            date = Date(date.time + offset)
        }
        return date
    }

    /**
     * Matching is exact and case-sensitive, so "Today" and a null type both fall to OTHER.
     */
    private fun toTemplateType(templateType: String?): Order.OrderStatusTemplate.TemplateType {
        return when (templateType) {
            "today" -> Order.OrderStatusTemplate.TemplateType.TODAY
            "tomorrow" -> Order.OrderStatusTemplate.TemplateType.TOMORROW
            else -> Order.OrderStatusTemplate.TemplateType.OTHER
        }
    }

    /**
     * A null template list yields an empty list, and each interval stays null when absent. The
     * inner it shadows the template and refers to the interval.
     */
    private fun List<OrderEntity.OrderStatusTemplateEntity>?.toStatusTemplates(): List<Order.OrderStatusTemplate> {
        return this?.map {
            Order.OrderStatusTemplate(
                text = it.text,
                type = toTemplateType(it.type),
                interval = it.interval?.let {
                    Order.OrderStatusTemplate.Interval(
                        from = it.from,
                        to = it.to
                    )
                }
            )
        } ?: listOf()
    }

    /**
     * A null products list becomes an empty list; the other fields are copied as they are.
     */
    fun toAdditionalProducts(entity: CartEntity.AdditionalProductsEntity): AdditionalProducts {
        return AdditionalProducts(
            id = entity.id,
            title = entity.title,
            photo = entity.photo,
            products = entity.products.toAdditionalProductList(),
            freeCount = entity.freeCount,
            price = entity.price,
        )
    }

    fun toAdditionalProductsList(list: List<CartEntity.AdditionalProductsEntity>?): List<AdditionalProducts> {
        return list?.map { toAdditionalProducts(it) } ?: ArrayList()
    }
}
