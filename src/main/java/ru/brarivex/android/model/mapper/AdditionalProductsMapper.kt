/*
 * Copies the domain add-on product data into order models field by field, without filtering or
 * converting values. mapProducts builds the group model and passes each nested product through
 * mapProduct, so the output list has the same size and order as the input list.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.domain.model.AdditionalProduct
import ru.brarivex.android.domain.model.AdditionalProducts
import ru.brarivex.android.model.order.AdditionalProductModel
import ru.brarivex.android.model.order.AdditionalProductsModel

class AdditionalProductsMapper {

    fun mapProduct(additionalProduct: AdditionalProduct): AdditionalProductModel {
        return with(additionalProduct) {
            AdditionalProductModel(
                id = id,
                title = title,
                count = count
            )
        }
    }

    /**
     * An empty products list gives a group model with an empty products list. Every other field is
     * carried over unchanged.
     */
    fun mapProducts(additionalProducts: AdditionalProducts): AdditionalProductsModel {
        return with(additionalProducts) {
            AdditionalProductsModel(
                id = id,
                title = title,
                photo = photo,
                freeCount = freeCount,
                price = price,
                products = products.map(::mapProduct)
            )
        }
    }

}
