/*
 * Holds a shopping cart as Gson reads it from JSON: totals, line items, delivery choice, payment
 * options, promo events, add-on groups and a weekly schedule. Each property takes its value from
 * the JSON key in its @SerializedName, so Kotlin names can be renamed but the key strings must
 * match the JSON exactly. The nested types are plain data holders reached through CartEntity, with
 * no logic or shared state. Gson fills the fields by reflection, not through Kotlin's null checks,
 * so a missing key leaves even a non-null field null, 0 or false.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Several keys map to differently named properties, such as "products" to items, "delivery_type"
 * to type, "delivery_time" to deliveryDate and "online_error" to paymentMessage, so trace fields
 * by their JSON key. Amounts mix Float, Double and Int, and Gson rejects a fractional number such
 * as 10.5 for an Int field like minimumAmount or paidByBonuses. Date fields follow the date format
 * of the Gson instance that parses them.
 */
data class CartEntity (

    @SerializedName("city_id")
    val cityId: Int?,

    @SerializedName("total_amount")
    val totalAmount: Float,

    @SerializedName("total_amount_clean")
    val totalAmountClean: Float,

    @SerializedName("total_amount_before_discount")
    val totalAmountBeforeDiscount: Double,

    @SerializedName("products")
    val items: List<CartItemEntity>?,

    @SerializedName("delivery_type")
    val type: String?,

    @SerializedName("cart_department_id")
    val cartDepartmentId: Int?,

    @SerializedName("delivery_address")
    val address: GeoAddressEntity?,

    @SerializedName("delivery_department_id")
    val departmentId: Int?,

    @SerializedName("delivery_time")
    val deliveryDate: Date?,

    @SerializedName("available_payment_types")
    val paymentTypes: List<PaymentTypeEntity>?,

    @SerializedName("online_error")
    val paymentMessage: PaymentMessageEntity?,

    @SerializedName("promoevents")
    val promoEvents: List<PromoEventEntity>?,

    @SerializedName("promoevents_cancelled")
    val promoEventsCancelled: List<PromoEventCancelledEntity>?,

    @SerializedName("payment_info")
    val paymentInfo: PaymentInfoEntity?,

    @SerializedName("paid_by_bonuses")
    val paidByBonuses: Int,

    @SerializedName("minimum_amount")
    val minimumAmount: Int,

    @SerializedName("minimum_amount_spec")
    val isSpecialMinAmount: Boolean,

    @SerializedName("discount_amount")
    val discountAmount: Float,

    @SerializedName("discount_percent")
    val discountPercent: Int,

    @SerializedName("promoevent_discount_percent")
    val promoDiscountPercent: Float?,

    @SerializedName("minimum_delivery_time")
    val minimumDeliveryDate: Date?,

    @SerializedName("bonuses_gained")
    val bonusesGained: Int,

    @SerializedName("additional_products")
    val additionalGroups: List<AdditionalProductsEntity>?,

    @SerializedName("additional_products_cost")
    val additionalProductsCost: Int,

    @SerializedName("time_message")
    val timeMessage: String?,

    @SerializedName("yandex_map")
    val isUseYandexMap: Boolean,

    @SerializedName("ingredients_changes")
    val ingredientsChanges: List<IngredientChangeEntity>?,

    @SerializedName("compensations")
    val compensations: List<CompensationEntity>?,

    @SerializedName("delivery_closest_self")
    val deliveryClosestSelf: List<DeliveryClosestSelfEntity>?,

    @SerializedName("delivery_closest_self_message")
    val deliveryClosestSelfMessage: String?,

    @SerializedName("eco_options")
    val ecoOptions: List<String>?,

    @SerializedName("eco_options_cost")
    val ecoOptionsCost: Int?,

    @SerializedName("deliver_in")
    val deliveryIn: Int?,

    @SerializedName("is_cashless_disabled")
    val isCashlessDisabled: Boolean?,

    @SerializedName("schedule")
    val scheduleItemList: List<ScheduleItemEntity>?,

    @SerializedName("display_time_zone")
    val displayTimeZone: String?
) {
    // One entry of "schedule". timeFrom and timeTo are kept as the raw strings from the JSON and
    // are not parsed into times here.
    data class ScheduleItemEntity (

        @SerializedName("day")
        val day: Int,

        @SerializedName("time_from")
        val timeFrom: String,

        @SerializedName("time_to")
        val timeTo: String
    )

    // Read from the "online_error" object. Both strings are typed non-null but stay null if their
    // keys are absent.
    data class PaymentMessageEntity(

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String
    )

    // Entry of "ingredients_changes". isApproval reads "approval" and is false when that key is
    // missing.
    data class IngredientChangeEntity (

        @SerializedName("id")
        val id: Int,

        @SerializedName("message")
        val message: String?,

        @SerializedName("approval")
        val isApproval: Boolean
    )

    // Entry of "delivery_closest_self". deliveryTime goes through the same Gson date parsing as
    // the outer Date fields.
    data class DeliveryClosestSelfEntity(

        @SerializedName("department_id")
        val departmentId: Int,

        @SerializedName("delivery_time")
        val deliveryTime: Date
    )

    // Group from "additional_products". Its id is a String while its products use Int ids, and
    // freeCount and price may be absent.
    data class AdditionalProductsEntity(

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String?,

        @SerializedName("photo")
        val photo: String?,

        @SerializedName("products")
        val products: List<AdditionalProductEntity>,

        @SerializedName("free_count")
        val freeCount: Int?,

        @SerializedName("add_price")
        val price: Int?
    ) {
        /**
         * Add-on product. count reads "selected_count", and totalCount and totalCost are taken
         * from the JSON rather than computed from count.
         */
        data class AdditionalProductEntity(

            @SerializedName("id")
            val id: Int,

            @SerializedName("title")
            val title: String?,

            @SerializedName("selected_count")
            val count: Int,

            @SerializedName("total_count")
            val totalCount: Int,

            @SerializedName("total_cost")
            val totalCost: Int
        )
    }

    // Entry of "promoevents_cancelled". Its id is an Int, whereas PromoEventEntity uses a String
    // id.
    data class PromoEventCancelledEntity (

        @SerializedName("id")
        val id: Int,

        @SerializedName("title")
        val title: String?,

        @SerializedName("reason")
        val reason: String?
    )

    // Option from "available_payment_types". types is null when the option has no online variants.
    data class PaymentTypeEntity(

        @SerializedName("id")
        val id: String,

        @SerializedName("name")
        val name: String,

        @SerializedName("types")
        val types: List<OnlinePaymentType>?,

        @SerializedName("disabled")
        val disabled: Boolean
    ) {
        /**
         * Online variant of a payment option. Only type is required, and token, gateway and name
         * may be null.
         */
        data class OnlinePaymentType(

            @SerializedName("type")
            val type: String,

            @SerializedName("token")
            val token: String?,

            @SerializedName("gateway")
            val gateway: String?,

            @SerializedName("name")
            val name: String?
        )
    }

    // Read from "payment_info". changeFrom comes from "change_from" and may be null.
    data class PaymentInfoEntity(

        @SerializedName("payment_type")
        val type: String?,

        @SerializedName("change_from")
        val changeFrom: Int?
    )

    // Entry of "promoevents". code reads "promocode", coverImageURI reads "image", and reward is
    // typed non-null while gifts and paymentCondition are nullable.
    data class PromoEventEntity(

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String?,

        @SerializedName("promocode")
        val code: String?,

        @SerializedName("stackable")
        val isStackable: Boolean,

        @SerializedName("description")
        val description: String?,

        @SerializedName("show_delivery_popup")
        val showDeliveryPopup: Boolean?,

        @SerializedName("btn_apply")
        val btnTextApply: String?,

        @SerializedName("btn_refuse")
        val btnTextRefuse: String?,

        @SerializedName("status")
        val status: String,

        @SerializedName("reward")
        val reward: RewardEntity,

        @SerializedName("gifts")
        val gifts: GiftsEntity?,

        @SerializedName("error")
        val error: String?,

        @SerializedName("image")
        val coverImageURI: String?,

        @SerializedName("is_auto")
        val isAuto: Boolean,

        @SerializedName("payment_condition")
        val paymentCondition: PaymentConditionEntity?
    ) {
        /**
         * Reward for a promo event. visualType stays a raw string, and products may be null.
         */
        data class RewardEntity(

            @SerializedName("visual_type")
            val visualType: String,

            @SerializedName("description")
            val description: String,

            @SerializedName("products")
            val products: List<ProductEntity>?
        )

        /**
         * Gift choice for a promo event. maxQuantity comes from the JSON alongside a required
         * product list.
         */
        data class GiftsEntity(

            @SerializedName("max_quantity")
            val maxQuantity: Int,

            @SerializedName("products")
            val products: List<ProductEntity>
        )

        /**
         * Condition of a promo event. paymentType is an Int here, unlike the String type in
         * PaymentInfoEntity.
         */
        data class PaymentConditionEntity(

            @SerializedName("payment_type")
            val paymentType: Int,

            @SerializedName("bonuses")
            val bonuses: Float
        )

        /**
         * Product used by both RewardEntity and GiftsEntity. maxQuantity may be null, while count
         * is a required Int.
         */
        data class ProductEntity(

            @SerializedName("id")
            val id: Int,

            @SerializedName("name")
            val name: String,

            @SerializedName("photo")
            val photo: String?,

            @SerializedName("max_quantity")
            val maxQuantity: Int?,

            @SerializedName("count")
            val count: Int
        )
    }
}
