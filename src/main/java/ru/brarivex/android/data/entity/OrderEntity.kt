/*
 * Models an order as a Gson-mapped object graph, with each property bound to a JSON key through
 * @SerializedName. Nested classes describe the status and its text templates with numeric
 * intervals, the delivery details, the line items and their components, and the rating with its
 * per-criterion details. Gson builds instances through their no-arg constructors and then sets
 * fields by reflection, so a missing key leaves the declared default (0, false or null) and leaves
 * a lateinit property unset. Every class hand-writes equals, hashCode and toString over all of its
 * own properties, which is why adding a property means editing all three.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.catalog.CatalogItemEntity
import ru.brarivex.android.data.utility.BooleanToIntTypeAdapter
import java.util.Date

/**
 * Root order object; every property is a mutable var, so an instance whose fields change after it
 * is put in a HashSet or used as a HashMap key will no longer be found there.
 */
class OrderEntity {

    /**
     * Stays 0 when the key is absent, so an order with no id is indistinguishable by id from one
     * whose id is literally 0.
     */
    @SerializedName("id")
    var id: Int = 0

    /**
     * Read by equals, hashCode and toString, so those throw UninitializedPropertyAccessException
     * if the JSON never supplied a non-null code.
     */
    @SerializedName("code")
    lateinit var code: String

    @SerializedName("bonuses_gained")
    var bonusesGained: Int = 0

    /**
     * Two dates are equal only when their millisecond values match, so equals is sensitive to
     * sub-second differences here and in the other Date fields.
     */
    @SerializedName("create_time")
    var creationDate: Date? = null

    @SerializedName("delivery_time")
    var deliveryDate: Date? = null

    @SerializedName("current_time")
    var currentDate: Date? = null

    @SerializedName("payment_type")
    var paymentType: String? = null

    @SerializedName("payment_title")
    var paymentTitle: String? = null

    @SerializedName("display_time_zone")
    var displayTimeZone: String? = null

    @SerializedName("total_amount")
    var amount: Int = 0

    @SerializedName("total_amount_clean")
    var totalAmountClean: Int = 0

    @SerializedName("delivery_type")
    var deliveryType: String? = null

    @SerializedName("delivery_department_id")
    var departmentId: Int = 0

    /**
     * Null and an empty list are different values for equals, and a null list adds 0 to the hash
     * while an empty list adds 1.
     */
    @SerializedName("products")
    var products: List<Product>? = null

    /**
     * Like code, this must be set before equals, hashCode or toString run, because all three
     * dereference it without a null check.
     */
    @SerializedName("status")
    lateinit var status: OrderStatusEntity

    @SerializedName("delivery_address")
    var address: String? = null

    @SerializedName("delivery_address_add_info")
    var addressPostfix: String? = null

    @SerializedName("comment")
    var comment: String? = null

    @SerializedName("delivery_department_name")
    var departmentName: String? = null

    @SerializedName("paid_by_bonuses")
    var paidByBonuses: Int = 0

    @SerializedName("complete")
    var isComplete: Boolean = false

    @SerializedName("cancelled")
    var isCancelled: Boolean = false

    @SerializedName("delivery_department_address")
    var departmentAddress: String? = null

    @SerializedName("city_name")
    var cityName: String? = null

    @SerializedName("can_score")
    var canScore: Boolean = false

    @SerializedName("has_score")
    var hasScore: Boolean = false

    @SerializedName("compensation")
    var compensation: Int = 0

    @SerializedName("delivery_info")
    var deliveryInfo: DeliveryInfo? = null

    @SerializedName("score")
    var score: OrderScore? = null

    /**
     * Equality and hashing of these entries, like betOffer below, rest on the element classes' own
     * equals and hashCode.
     */
    @SerializedName("additional_products")
    var additionalProducts: List<CartEntity.AdditionalProductsEntity>? = null

    @SerializedName("discount_amount")
    var discountAmount: Int = 0

    @SerializedName("bet_offer")
    var betOffer: TotalizatorOfferEntity? = null

    @SerializedName("qr_url")
    var sbpPaymentUrl: String? = null

    /**
     * Nullable, so there are three states; null hashes to 0 while false hashes to 1237 and true to
     * 1231, and equals treats null as different from false.
     */
    @SerializedName("is_qr_paid")
    var isQrPaid: Boolean? = null

    @SerializedName("can_can\u0441el")
    var canCancelOrder: Boolean? = null

    /**
     * Delivery details shown for the order; all four fields take part in equality.
     */
    class DeliveryInfo {
        @SerializedName("expected_time")
        var expectedTime: Date? = null

        @SerializedName("message")
        var message: String? = null

        @SerializedName("conditions_link")
        var conditionsLink: String? = null

        @SerializedName("is_auto_discount")
        var isAutoDiscount: Boolean = false

        /**
         * Compares field by field and stops at the first mismatch, so the cheap identity and type
         * checks run before any field is read.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is DeliveryInfo) return false
            if (expectedTime != other.expectedTime) return false
            if (message != other.message) return false
            if (conditionsLink != other.conditionsLink) return false
            return isAutoDiscount == other.isAutoDiscount
        }

        /**
         * Folds fields with multiplier 31 in declaration order; with every nullable field null and
         * isAutoDiscount false, the result is 31 * (31 * (31 * 0 + 0) + 0) + 1237 = 1237.
         */
        override fun hashCode(): Int {
            var result = expectedTime?.hashCode() ?: 0
            result = 31 * result + (message?.hashCode() ?: 0)
            result = 31 * result + (conditionsLink?.hashCode() ?: 0)
            result = 31 * result + isAutoDiscount.hashCode()
            return result
        }

        override fun toString(): String {
            return "DeliveryInfo(expectedTime=$expectedTime, message=$message, conditionsLink=$conditionsLink, isAutoDiscount=$isAutoDiscount)"
        }
    }

    /**
     * Current order status, with an optional list of text templates that carry intervals.
     */
    class OrderStatusEntity {
        @SerializedName("id")
        var id: Int = 0

        /**
         * Required by equals, hashCode and toString, which read it directly.
         */
        @SerializedName("title")
        lateinit var title: String

        @SerializedName("text")
        var description: String? = null

        @SerializedName("complete")
        var complete: Boolean = false

        /**
         * Compared with list equality, so the same templates in a different order make two
         * statuses unequal.
         */
        @SerializedName("templates")
        var templates: List<OrderStatusTemplateEntity>? = null

        /**
         * Uses the same five fields as hashCode, which keeps equal statuses hashing alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderStatusEntity) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (complete != other.complete) return false
            if (templates != other.templates) return false

            return true
        }

        /**
         * Starts from id rather than from 0, so for id 3, title hash h, and every later field null
         * or false, the result is 31 * (31 * (31 * (31 * 3 + h) + 0) + 1237) + 0.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + title.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + complete.hashCode()
            result = 31 * result + (templates?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OrderStatusEntity(id=$id, title=$title, description=$description, complete=$complete, templates=$templates)"
        }
    }

    /**
     * A text template attached to a status; text and type are lateinit and must both be set before
     * equals, hashCode or toString are called.
     */
    class OrderStatusTemplateEntity {
        @SerializedName("text")
        lateinit var text: String

        @SerializedName("type")
        lateinit var type: String

        /**
         * Optional numeric range for the template; nested equality falls through to
         * IntervalEntity.equals.
         */
        @SerializedName("interval")
        var interval: IntervalEntity? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderStatusTemplateEntity) return false

            if (text != other.text) return false
            if (type != other.type) return false
            if (interval != other.interval) return false

            return true
        }

        /**
         * Null interval contributes 0; otherwise the interval's own hash is folded in last.
         */
        override fun hashCode(): Int {
            var result = text.hashCode()
            result = 31 * result + type.hashCode()
            result = 31 * result + (interval?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OrderStatusTemplateEntity(text=$text, type=$type, interval=$interval)"
        }

        /**
         * Pair of optional bounds; either end may be null independently.
         */
        class IntervalEntity {
            @SerializedName("from")
            var from: Int? = null

            @SerializedName("to")
            var to: Int? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is IntervalEntity) return false

                if (from != other.from) return false
                if (to != other.to) return false

                return true
            }

            /**
             * A null bound counts as 0, so from = 2, to = 5 gives 31 * 2 + 5 = 67, and from =
             * null, to = 5 gives 5, the same as from = 0, to = 5, even though equals tells those
             * two apart.
             */
            override fun hashCode(): Int {
                var result = from ?: 0
                result = 31 * result + (to ?: 0)
                return result
            }

            override fun toString(): String {
                return "IntervalEntity(from=$from, to=$to)"
            }
        }
    }

    /**
     * One line item of the order, with its selected modifiers, components and kitchen comments.
     */
    class Product {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("name")
        var name: String? = null

        @SerializedName("photo")
        var photo: String? = null

        @SerializedName("quantity")
        var quantity: Int = 0

        @SerializedName("sel_modifiers")
        var selectedModifiers: List<CatalogItemEntity.ModifierItemEntity>? = null

        @SerializedName("gift")
        var isGift: Boolean = false

        /**
         * Float, so values such as 0.1 are not exact; equality below uses Float.compare to stay
         * consistent with hashCode.
         */
        @SerializedName("price")
        var price: Float = 0.toFloat()

        @SerializedName("score")
        var score: Int? = null

        @SerializedName("components")
        var components: List<Component>? = null

        /**
         * Equality of these comments depends on KitchenCommentEntity's own equals.
         */
        @SerializedName("kitchen_comment")
        var comments: List<KitchenCommentEntity>? = null

        /**
         * Nullable flag; absent in JSON gives null, which differs from false in equals.
         */
        @SerializedName("is_additional")
        var isAdditional: Boolean? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Product) return false

            if (id != other.id) return false
            if (name != other.name) return false
            if (photo != other.photo) return false
            if (quantity != other.quantity) return false
            if (isGift != other.isGift) return false
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, matching
            // Float.hashCode, whereas == would break both cases.
            if (java.lang.Float.compare(price, other.price) != 0) return false
            if (score != other.score) return false
            if (components != other.components) return false
            if (comments != other.comments) return false
            if (isAdditional != other.isAdditional) return false
            if (selectedModifiers != other.selectedModifiers) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (name?.hashCode() ?: 0)
            result = 31 * result + (photo?.hashCode() ?: 0)
            result = 31 * result + quantity
            result = 31 * result + isGift.hashCode()
            // Float.hashCode hashes the bit pattern, so 0.0f and -0.0f hash differently,
            // consistent with the comparison in equals.
            result = 31 * result + price.hashCode()
            result = 31 * result + (score ?: 0)
            result = 31 * result + (components?.hashCode() ?: 0)
            result = 31 * result + (comments?.hashCode() ?: 0)
            // Kotlin's nullable hashCode extension returns 0 for null, so a null flag and a
            // missing modifiers list both add 0.
            result = 31 * result + isAdditional.hashCode()
            result = 31 * result + (selectedModifiers?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Product(id=$id, name=$name, photo=$photo, quantity=$quantity, isGift=$isGift, price=$price, score=$score, components=$components, comments=$comments, isAdditional=$isAdditional, selectedModifiers=$selectedModifiers)"
        }

        /**
         * A part of a product; name is lateinit and is read by all three overrides.
         */
        class Component {
            @SerializedName("id")
            var id: Int = 0

            @SerializedName("name")
            lateinit var name: String

            @SerializedName("photo")
            var photo: String? = null

            @SerializedName("score")
            var score: Int? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Component) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (photo != other.photo) return false
                if (score != other.score) return false

                return true
            }

            /**
             * With id 7, name hash n, photo null and score null, the result is 31 * (31 * (31 * 7
             * + n) + 0) + 0.
             */
            override fun hashCode(): Int {
                var result = id
                result = 31 * result + name.hashCode()
                result = 31 * result + (photo?.hashCode() ?: 0)
                result = 31 * result + (score ?: 0)
                return result
            }

            override fun toString(): String {
                return "Component(id=$id, name=$name, photo=$photo, score=$score)"
            }
        }
    }

    /**
     * Rating left for the order, with per-criterion details and an optional tip payment.
     */
    class OrderScore {

        @SerializedName("comment")
        var comment: String? = null

        @SerializedName("score")
        var score: Int? = null

        /**
         * Mutable list, so adding or removing details after hashing changes this object's hash and
         * the hash of any OrderEntity that holds it.
         */
        @SerializedName("detail")
        var orderScoreDetails: MutableList<OrderScoreDetails>? = null

        /**
         * Equality of the tip payment relies on CartEntity.PaymentTypeEntity's own equals.
         */
        @SerializedName("tips_payment")
        var payment: CartEntity.PaymentTypeEntity? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderScore) return false

            if (comment != other.comment) return false
            if (score != other.score) return false
            if (orderScoreDetails != other.orderScoreDetails) return false
            if (payment != other.payment) return false

            return true
        }

        /**
         * Starts from the comment hash or 0, then folds score (null as 0), details and payment in
         * that order.
         */
        override fun hashCode(): Int {
            var result = comment?.hashCode() ?: 0
            result = 31 * result + (score ?: 0)
            result = 31 * result + (orderScoreDetails?.hashCode() ?: 0)
            result = 31 * result + (payment?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "OrderScore(comment=$comment, score=$score, orderScoreDetails=$orderScoreDetails, payment=$payment)"
        }
    }

    /**
     * One rated criterion within a score.
     */
    class OrderScoreDetails {

        @SerializedName("id")
        var id: Int = 0

        @SerializedName("title")
        var title: String? = null

        @SerializedName("type")
        var type: String? = null

        /**
         * Gson reads and writes this field through BooleanToIntTypeAdapter instead of its default
         * Int handling, so the accepted JSON forms are set by that adapter.
         */
        @JsonAdapter(BooleanToIntTypeAdapter::class)
        @SerializedName("score")
        var score: Int? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OrderScoreDetails) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (type != other.type) return false
            if (score != other.score) return false

            return true
        }

        override fun hashCode(): Int {
            var result = id
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (type?.hashCode() ?: 0)
            // A null score and a score of 0 add the same amount, though equals still tells them
            // apart.
            result = 31 * result + (score ?: 0)
            return result
        }

        override fun toString(): String {
            return "OrderScoreDetails(id=$id, title=$title, type=$type, score=$score)"
        }
    }

    /**
     * Compares every one of the 35 properties, in an order that differs from declaration but is
     * the same order hashCode uses, and returns at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderEntity) return false

        if (id != other.id) return false
        if (code != other.code) return false
        if (discountAmount != other.discountAmount) return false
        if (creationDate != other.creationDate) return false
        if (deliveryDate != other.deliveryDate) return false
        if (currentDate != other.currentDate) return false
        if (paymentType != other.paymentType) return false
        if (paymentTitle != other.paymentTitle) return false
        if (amount != other.amount) return false
        if (totalAmountClean != other.totalAmountClean) return false
        if (deliveryType != other.deliveryType) return false
        if (departmentId != other.departmentId) return false
        if (products != other.products) return false
        if (status != other.status) return false
        if (address != other.address) return false
        if (addressPostfix != other.addressPostfix) return false
        if (comment != other.comment) return false
        if (departmentName != other.departmentName) return false
        if (paidByBonuses != other.paidByBonuses) return false
        if (bonusesGained != other.bonusesGained) return false
        if (isComplete != other.isComplete) return false
        if (isCancelled != other.isCancelled) return false
        if (departmentAddress != other.departmentAddress) return false
        if (cityName != other.cityName) return false
        if (canScore != other.canScore) return false
        if (hasScore != other.hasScore) return false
        if (compensation != other.compensation) return false
        if (deliveryInfo != other.deliveryInfo) return false
        if (score != other.score) return false
        if (betOffer != other.betOffer) return false
        if (sbpPaymentUrl != other.sbpPaymentUrl) return false
        if (isQrPaid != other.isQrPaid) return false
        if (canCancelOrder != other.canCancelOrder) return false
        if (displayTimeZone != other.displayTimeZone) return false
        if (additionalProducts != other.additionalProducts) return false

        return true
    }

    /**
     * Folds each property with multiplier 31, reading nullable ones as 0 when null; integer
     * overflow simply wraps, which is acceptable for a hash.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + code.hashCode()
        result = 31 * result + discountAmount
        result = 31 * result + (creationDate?.hashCode() ?: 0)
        result = 31 * result + (deliveryDate?.hashCode() ?: 0)
        result = 31 * result + (currentDate?.hashCode() ?: 0)
        result = 31 * result + (paymentType?.hashCode() ?: 0)
        result = 31 * result + (paymentTitle?.hashCode() ?: 0)
        result = 31 * result + amount
        result = 31 * result + totalAmountClean
        result = 31 * result + (deliveryType?.hashCode() ?: 0)
        result = 31 * result + departmentId
        result = 31 * result + (products?.hashCode() ?: 0)
        result = 31 * result + status.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        result = 31 * result + (addressPostfix?.hashCode() ?: 0)
        result = 31 * result + (comment?.hashCode() ?: 0)
        result = 31 * result + (departmentName?.hashCode() ?: 0)
        result = 31 * result + paidByBonuses
        result = 31 * result + bonusesGained
        result = 31 * result + isComplete.hashCode()
        result = 31 * result + isCancelled.hashCode()
        result = 31 * result + (departmentAddress?.hashCode() ?: 0)
        result = 31 * result + (cityName?.hashCode() ?: 0)
        result = 31 * result + canScore.hashCode()
        result = 31 * result + hasScore.hashCode()
        result = 31 * result + compensation
        result = 31 * result + (deliveryInfo?.hashCode() ?: 0)
        result = 31 * result + (score?.hashCode() ?: 0)
        result = 31 * result + (betOffer?.hashCode() ?: 0)
        result = 31 * result + (sbpPaymentUrl?.hashCode() ?: 0)
        result = 31 * result + (isQrPaid?.hashCode() ?: 0)
        result = 31 * result + (canCancelOrder?.hashCode() ?: 0)
        result = 31 * result + (displayTimeZone?.hashCode() ?: 0)
        result = 31 * result + (additionalProducts?.hashCode() ?: 0)
        return result
    }

    /**
     * Prints every property, including nested objects through their own toString, so it also fails
     * if code or status was never set.
     */
    override fun toString(): String {
        return "OrderEntity(id=$id, code=$code, discountAmount=$discountAmount, creationDate=$creationDate, deliveryDate=$deliveryDate, currentDate=$currentDate, paymentType=$paymentType, paymentTitle=$paymentTitle, amount=$amount, totalAmountClean=$totalAmountClean, deliveryType=$deliveryType, departmentId=$departmentId, products=$products, status=$status, address=$address, addressPostfix=$addressPostfix, comment=$comment, departmentName=$departmentName, paidByBonuses=$paidByBonuses, bonusesGained=$bonusesGained, isComplete=$isComplete, isCancelled=$isCancelled, departmentAddress=$departmentAddress, cityName=$cityName, canScore=$canScore, hasScore=$hasScore, compensation=$compensation, deliveryInfo=$deliveryInfo, score=$score, betOffer=$betOffer, sbpPaymentUrl=$sbpPaymentUrl, isQrPaid=$isQrPaid, canCancelOrder=$canCancelOrder, displayTimeZone=$displayTimeZone, additionalProducts=$additionalProducts)"
    }
}
