/*
 * Converts delivery addresses between the domain form and a model form that stores the order type
 * and the address type as enum ordinals.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.model.DeliveryAddressModel

class DeliveryAddressModelMapper {
    /**
     * Stores each enum value as its ordinal, so the stored number depends on where the entry is
     * declared. For example, the first entry maps to 0.
     */
    fun toModel(model: DeliveryAddress): DeliveryAddressModel {
        return DeliveryAddressModel(
            orderType = model.orderType.ordinal,
            type = model.type.ordinal,
            cityId = model.cityId,
            addressId = model.addressId,
            departmentId = model.departmentId,
            title = model.title,
            lat = model.lat,
            lng = model.lng,
            address = model.address,
            maxDiscount = model.maxDiscount
        )
    }

    /**
     * Ordinals are read back by indexing the enum entries, so values round-trip only while both
     * enums keep their entry order. An index out of range throws an index exception.
     */
    fun toDomain(model: DeliveryAddressModel): DeliveryAddress {
        return DeliveryAddress(
            orderType = OrderType.Type.entries[model.orderType],
            type = DeliveryAddress.Type.entries[model.type],
            cityId = model.cityId,
            addressId = model.addressId,
            departmentId = model.departmentId,
            title = model.title,
            lat = model.lat,
            lng = model.lng,
            address = model.address,
        )
    }
}
