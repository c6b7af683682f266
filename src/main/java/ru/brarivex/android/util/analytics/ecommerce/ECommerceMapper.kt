/*
 * Converts the app's cart and catalog items into AppMetrica e-commerce objects, with every amount
 * in rubles. A cart item becomes an ECommerceCartItem that wraps the product built by
 * cartItemToECommerceProduct, a price for the whole line and the quantity. Catalog items become
 * bare products with a name and an actual price.
 */
package ru.brarivex.android.util.analytics.ecommerce

import io.appmetrica.analytics.ecommerce.ECommerceAmount
import io.appmetrica.analytics.ecommerce.ECommerceCartItem
import io.appmetrica.analytics.ecommerce.ECommercePrice
import io.appmetrica.analytics.ecommerce.ECommerceProduct
import java.math.BigDecimal
import ru.brarivex.android.domain.model.CartItem
import ru.brarivex.android.domain.model.catalog.CatalogItem

object ECommerceMapper {

    fun cartItemsToECommerceCartItems(cartItems: List<CartItem>): List<ECommerceCartItem> {
        return cartItems.map { cartItemToECommerceCartItem(it) }
    }

    fun cartItemToECommerceCartItem(cartItem: CartItem): ECommerceCartItem {
        val product = cartItemToECommerceProduct(cartItem)
        // The line price is the unit price times the quantity, using salePrice when it is set:
        // sale 150, price 200 and quantity 3 give 450.
        val amount = ECommerceAmount(BigDecimal((cartItem.salePrice ?: cartItem.price) * cartItem.quantity), "RUB")
        val price = ECommercePrice(amount)
        val quantity = BigDecimal(cartItem.quantity)
        return ECommerceCartItem(product, price, quantity)
    }

    fun cartItemToECommerceProduct(cartItem: CartItem): ECommerceProduct {
        val actualBigPrice = BigDecimal(cartItem.salePrice ?: cartItem.price)
        // An original price is attached only when salePrice is non-null. The product then carries
        // price as its original price and salePrice as its actual price; without a sale, only the
        // actual price is set.
        val originalBigPrice = cartItem.salePrice?.toInt()?.let {
            BigDecimal(cartItem.price)
        }
        val actualPrice = ECommercePrice(ECommerceAmount(actualBigPrice, "RUB"))

        return ECommerceProduct(cartItem.id.toString()).apply {
            actualPrice.apply {
                setActualPrice(actualPrice)
            }
            setName(cartItem.name)
            originalBigPrice?.apply {
                originalPrice = ECommercePrice(ECommerceAmount(this, "RUB"))
            }
        }
    }

    fun catalogItemToECommerceProduct(catalogItem: CatalogItem): ECommerceProduct {
        val actualBigPrice = BigDecimal(catalogItem.price)
        val actualPrice = ECommercePrice(ECommerceAmount(actualBigPrice, "RUB"))

        return ECommerceProduct(catalogItem.productId.toString()).apply {
            actualPrice.apply {
                setActualPrice(actualPrice)
            }
            setName(catalogItem.title)
        }
    }
}
