/*
 * Passes a successful geo address result through unchanged and turns a failed one into one of two
 * domain exceptions.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.error.GeoAddressOutOfDeliveryRange
import ru.brarivex.android.data.error.GeoAddressUnresolved

internal object GetAddressMapper : (GeoAddressEntity) -> GeoAddressEntity {
    override fun invoke(res: GeoAddressEntity): GeoAddressEntity = with(res) {
        if (!isSuccess) {
            // A failed result that still has a street counts as out of delivery range, and one
            // without a street counts as unresolved.
            if (street != null)
                throw GeoAddressOutOfDeliveryRange(res.message)
            else
                throw GeoAddressUnresolved(res.message)
        } else this
    }
}
