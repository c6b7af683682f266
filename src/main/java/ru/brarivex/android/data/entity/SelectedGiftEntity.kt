/*
 * Gift selection payload holding a gift id and a map from product id string to quantity. It can be
 * built directly from that map or from domain SelectedGift.Product items.
 */
package ru.brarivex.android.data.entity

import com.google.gson.annotations.SerializedName

import ru.brarivex.android.domain.model.SelectedGift

class SelectedGiftEntity(
    @field:SerializedName("id")
    private val id: Int,
    @field:SerializedName("products")
    private val products: HashMap<String, Int>
) {

    /**
     * Each product id becomes a string key through toString, so a product with id 7 and quantity 2
     * gives {"7": 2}. If a product id appears twice, the later quantity replaces the earlier one.
     */
    constructor(id: Int, products: List<SelectedGift.Product>) : this(id,  HashMap<String, Int>()) {
        for(p in products){
            this.products[p.id.toString()] = p.quantity
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectedGiftEntity) return false
        if (id != other.id) return false
        if (products != other.products) return false
        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + products.hashCode()
        return result
    }

    override fun toString(): String {
        return "SelectedGiftEntity(id=$id, products=$products)"
    }

}
