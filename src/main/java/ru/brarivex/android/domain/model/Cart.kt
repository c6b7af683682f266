/*
 * Holds the cart totals and lists that make up a cart, and recomputes a local clean amount
 * whenever items, additional product counts or eco options change. Server totals already include
 * additionalProductsCost and ecoOptionsCost, so each calculation subtracts those and adds totals
 * rebuilt from current counts and selected options. Every update method first changes state, then
 * reassigns calcTotalAmountClean from calcCleanAmount. Eco option totals only differ from
 * ecoOptionsCost after updateEcoOptions has supplied the option objects.
 */
package ru.brarivex.android.domain.model

import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.math.roundToInt
import ru.brarivex.android.domain.model.cart.DeliveryClosestSelf
import ru.brarivex.android.domain.model.cart.PaymentMessage
import ru.brarivex.android.domain.model.cart.ScheduleModel

data class Cart(
    /* city */
    val cityId: Int?,
    val totalAmount: Int,
    var totalAmountClean: Int,
    var totalAmountBeforeDiscount: Int,
    val paidByBonuses: Int,
    val paymentTypes: List<PaymentType>?,
    val paymentMessage: PaymentMessage?,
    var items: List<CartItem>,
    val promoEvents: List<PromoEvent>,
    var cancelledPromoEvents: List<CancelledPromoEvent>,
    val departmentId: Int?,
    val address: GeoAddress?,
    val orderType: OrderType.Type,
    val cartDepartmentId: Int,
    val deliveryTime: Date?,
    val paymentInfo: PaymentInfo?,
    val minimumAmount: Int,
    val isSpecialMinAmount: Boolean,
    val discountAmount: Int,
    val discountPercent: Int,
    val promoDiscountPercent: Float,
    val minimumDeliveryTime: Date?,
    val bonusesGained: Int,
    val additionalProducts: List<AdditionalProducts>?,
    val additionalProductsCost: Int,
    val timeMessage: String?,
    val isUseYandexMap: Boolean,
    val ingredientsChanges: List<IngredientChange>?,
    var calcTotalAmountClean: Int,
    val compensations: List<Compensation>,
    /* Delivery */
    val deliveryClosestSelf: List<DeliveryClosestSelf>,
    val deliveryClosestSelfMessage: String,
    var ecoOptions: List<String>,
    var ecoOptionsCost: Int,
    var deliveryIn: Int,
    val isCashlessDisabled: Boolean?,
    val departmentKey: String,
    val schedule: List<ScheduleModel>?,
    val displayTimeZone: TimeZone
) : Cloneable {

    companion object {
        /**
         * Builds a placeholder cart: every amount is zero, every list is empty or null, and the
         * display time zone is the device default.
         */
        fun create(cityId: Int?, address: GeoAddress?, orderType: OrderType.Type, departmentId: Int): Cart {
            val tz = TimeZone.getDefault()
            // departmentId is kept as the selected department, while cartDepartmentId stays 0, so
            // hasDepartmentId is false.
            return Cart(cityId, 0, 0, 0,0, null, null, listOf(), listOf(), listOf(), departmentId, address, orderType, 0, null, null, 0, false, 0, 0, 0f, null, 0, null, 0, null, false, null, 0, listOf(), listOf(), "", listOf(), 0, 0, null, "", null, tz)
        }
    }

    /**
     * Computed once at construction; cartDepartmentId is a val, so the flag never changes
     * afterwards.
     */
    val hasDepartmentId: Boolean = cartDepartmentId != 0

    /**
     * A cart is active while it holds at least one item.
     */
    val isActive: Boolean
        get() = !isEmpty()

    fun isEmpty(): Boolean = items.isEmpty()
    /**
     * Stays null until updateEcoOptions gets non-null options; while null, ecoOptionsTotal returns
     * ecoOptionsCost, so the subtract and add pair in the totals cancels out.
     */
    private var ecoOptionObjects: List<EcoOptions.EcoOption>? = null

    /**
     * Products with a null or non-positive price add nothing. Example: price 50, counts 2 and 1,
     * freeCount 1 gives 2 paid units, so 100.
     */
    private fun additionalProductsTotal(): Int {
        var sum = 0
        for (addProd in additionalProducts.orEmpty()) {
            addProd.price?.takeIf { it > 0 }?.let { price ->
                val count = addProd.products.sumOf { it.count }
                val payed = count - (addProd.freeCount ?: 0)
                // A free allowance larger than the count makes payed negative, and this check
                // drops that product group.
                if ((payed * price) > 0) {
                    sum += payed * price
                }
            }
        }
        return sum
    }

    private fun ecoOptionsTotal() =
        ecoOptionObjects?.let { list ->
            list.fold(0) { acc, ecoOption ->
                val price = ecoOption.itemPrice
                val count = ecoOption.itemCount
                // An option counts only when its id is selected and both its price and count are
                // known.
                if (ecoOptions.contains(ecoOption.id) && price != null && count != null) {
                    acc + price * count
                } else {
                    acc
                }
            }
        } ?: ecoOptionsCost

    /**
     * Пересчитывает сумму с учётом скидок на дополнительные товары и эко-опции
     */
    private fun calcCleanAmount() = ((totalAmountClean
            - discounted(additionalProductsCost)
            + discounted(additionalProductsTotal()))
            - discounted(ecoOptionsCost)
            + discounted(ecoOptionsTotal()))
        .roundToInt()

    /**
     * Applies the regular and promo percentages one after the other. Example: amount 200,
     * discountPercent 10, promoDiscountPercent 5 gives 200 × 0.9 × 0.95 = 171.0. The result stays
     * a Float, so calcCleanAmount rounds only once, at the end.
     */
    private fun discounted(amount: Int) =
        (((100.0f - discountPercent) * amount) / 100.0f * (100.0f - promoDiscountPercent) / 100.0f)

    /**
     * Order matters: a cover image event is kept only if the cart lacks its first reward product,
     * or the reward has no products. A delivery popup event needs gifts with a positive count
     * unless its visual type is not GIFT.
     */
    fun applicablePromoEvents(): List<PromoEvent> = promoEvents.filter { event ->
        when {
            event.coverImageURI != null -> event.reward.products.firstOrNull()?.let { product ->
                items.none { item -> item.id == product.id }
            } ?: true
            event.showDeliveryPopup -> {
                val promoProductCount = event.gifts?.products?.sumOf { it.count } ?: 0
                promoProductCount > 0 || event.reward.visualType != PromoEvent.VisualType.GIFT
            }
            else -> true
        }
    }

    /**
     * Keys are product ids and values are new counts; ids missing from the map keep their counts.
     * A null map changes nothing, but the clean amount is still recalculated.
     */
    fun updateAdditionalProducts(additionalProducts: Map<Int, Int>?) {
        this.additionalProducts?.let {
            for (addProd in it) {
                for (prod in addProd.products) {
                    if (additionalProducts?.containsKey(prod.id) == true) {
                        // Counts are written into the existing product objects, so any holder of
                        // the same objects sees the change.
                        checkNotNull(additionalProducts?.get(prod.id)) { "" }.run {
                            prod.count = this
                        }
                    }
                }
            }
        }
        calcTotalAmountClean =
            calcCleanAmount()
    }

    fun updateItems(items: List<CartItem>) {
        this.items = items
        calcTotalAmountClean =
            calcCleanAmount()
    }

    /**
     * A null selection leaves both the selected ids and the option objects as they were.
     */
    fun updateEcoOptions(ecoOptions: List<String>?, ecoOptionsCollection: List<EcoOptions.EcoOption>?) {
        ecoOptions?.let {
            this.ecoOptions = it
            ecoOptionObjects = ecoOptionsCollection
        }

        calcTotalAmountClean =
            calcCleanAmount()
    }

    /**
     * Object.clone makes a shallow copy, so the clone shares its lists and their elements with the
     * original.
     */
    public override fun clone(): Any {
        return super.clone()
    }

    /**
     * Undiscounted counterpart of calcCleanAmount; a zero or negative result becomes 0.
     */
    fun payableAmount() = (totalAmount - additionalProductsCost + additionalProductsTotal() - ecoOptionsCost + ecoOptionsTotal()).run {
        if (this <= 0) 0 else this
    }

    /**
     * Same swap of extras, applied to the pre-discount total and with no lower bound.
     */
    fun totalWithExtras() =
        totalAmountBeforeDiscount + additionalProductsTotal() + ecoOptionsTotal() - additionalProductsCost - ecoOptionsCost

    @Suppress("SpellCheckingInspection")
    override fun toString(): String {
        return String.format(Locale.getDefault(), "Cart[total amount: %d, clean amount: %d, items count: %d]",
                totalAmount, totalAmountClean, items.size)
    }

}
