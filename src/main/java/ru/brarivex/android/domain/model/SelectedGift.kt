/*
 * Records a chosen gift by id, with the quantity of each product picked.
 */
package ru.brarivex.android.domain.model

data class SelectedGift(val id: Int, val products: List<Product>) {

    data class Product(val id: Int, val quantity: Int)
}
