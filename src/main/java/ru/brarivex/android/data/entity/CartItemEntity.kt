/*
 * Models one cart line as Gson reads it: product data, three price figures, quantity limits,
 * flags, kitchen comments, chosen modifiers and stop-list intervals. Some JSON keys differ from
 * the field names, such as kitchen_comment for comments and is_use_schedule for
 * isAvailableBySchedule. The item and its nested modifier class both define value equality,
 * hashCode and toString over all their fields. Two items are equal only when every field matches,
 * including the nested lists compared in order.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.catalog.StopListItemEntity

class CartItemEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("photo") val photo: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("price") val price: Float,
    @SerializedName("price_before_discount") val priceBeforeDiscount: Double,
    @SerializedName("sale_price") val salePrice: Float?,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("gift") val isGift: Boolean?,
    @SerializedName("max_quantity") val maxQuantity: Int?,
    @SerializedName("possible_ingredients_changes") val ingredientsChanges: List<Int>?,
    @SerializedName("kitchen_comment") val comments: List<KitchenCommentEntity>?,
    @SerializedName("stop_list_message") val stopListMessage: String?,
    @SerializedName("is_donation") val isDonation: Boolean?,
    @SerializedName("sel_modifiers") val selectedModifiers: List<ModifierEntity>?,
    @SerializedName("stop_list") val stopList: List<StopListItemEntity.IntervalEntity>?,
    @SerializedName("is_use_schedule") val isAvailableBySchedule: Int?
) {
    /**
     * A modifier chosen for the item. The JSON key name is read into title.
     */
    class ModifierEntity(
        @SerializedName("id") val id: Int,
        @SerializedName("name") val title: String,
        @SerializedName("group_id") val groupId:  Int,
        @SerializedName("quantity") val quantity:  Int,
        @SerializedName("is_complement") val isComplement:  Boolean,
    ){
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ModifierEntity) return false

            if (id != other.id) return false
            if (title != other.title) return false
            if (groupId != other.groupId) return false
            if (quantity != other.quantity) return false
            if (isComplement != other.isComplement) return false

            return true
        }

        /**
         * The Int fields add their values directly and the Boolean adds its own hash, so the same
         * five fields as equals feed the result.
         */
        override fun hashCode(): Int {
            var result = id
            result = 31 * result + title.hashCode()
            result = 31 * result + groupId
            result = 31 * result + quantity
            result = 31 * result + isComplement.hashCode()
            return result
        }

        override fun toString(): String {
            return "ModifierEntity(id=$id, title=$title, groupId=$groupId, quantity=$quantity, isComplement=$isComplement)"
        }
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CartItemEntity) return false

        if (id != other.id) return false
        if (photo != other.photo) return false
        if (name != other.name) return false
        // price and priceBeforeDiscount use compareTo, so NaN matches NaN and 0.0 differs from
        // -0.0, in line with their hashCode below.
        if (price.compareTo(other.price) != 0) return false
        if (priceBeforeDiscount.compareTo(other.priceBeforeDiscount) != 0) return false
        // salePrice may be null; it matches only another null or an equal number.
        if (salePrice != other.salePrice) return false
        if (quantity != other.quantity) return false
        if (isGift != other.isGift) return false
        if (maxQuantity != other.maxQuantity) return false
        // The list fields compare element by element in order, using each element type's equals,
        // so reordered lists make items unequal.
        if (ingredientsChanges != other.ingredientsChanges) return false
        if (comments != other.comments) return false
        if (stopListMessage != other.stopListMessage) return false
        if (isDonation != other.isDonation) return false
        if (selectedModifiers != other.selectedModifiers) return false
        if (stopList != other.stopList) return false
        if (isAvailableBySchedule != other.isAvailableBySchedule) return false

        return true
    }

    /**
     * Folds all sixteen fields with multiplier 31, in the order equals checks them. Nullable Ints
     * add their value or 0, and other null fields add 0.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + (photo?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + priceBeforeDiscount.hashCode()
        result = 31 * result + (salePrice?.hashCode() ?: 0)
        result = 31 * result + quantity
        result = 31 * result + (isGift?.hashCode() ?: 0)
        // A null maxQuantity and a maxQuantity of 0 both add 0, so they hash alike though equals
        // tells them apart. This still keeps the hashCode contract, which only needs equal objects
        // to share a hash.
        result = 31 * result + (maxQuantity ?: 0)
        result = 31 * result + (ingredientsChanges?.hashCode() ?: 0)
        result = 31 * result + (comments?.hashCode() ?: 0)
        result = 31 * result + (stopListMessage?.hashCode() ?: 0)
        result = 31 * result + (isDonation?.hashCode() ?: 0)
        result = 31 * result + (selectedModifiers?.hashCode() ?: 0)
        result = 31 * result + (stopList?.hashCode() ?: 0)
        result = 31 * result + (isAvailableBySchedule ?: 0)
        return result
    }

    /**
     * Prints every field; nested lists show through their elements' toString.
     */
    override fun toString(): String {
        return "CartItemEntity(id=$id, photo=$photo, name=$name, price=$price, priceBeforeDiscount=$priceBeforeDiscount, salePrice=$salePrice, quantity=$quantity, isGift=$isGift, maxQuantity=$maxQuantity, ingredientsChanges=$ingredientsChanges, comments=$comments, stopListMessage=$stopListMessage, isDonation=$isDonation, selectedModifiers=$selectedModifiers, stopList=$stopList, isAvailableBySchedule=$isAvailableBySchedule)"
    }
}
