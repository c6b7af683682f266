package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.GeoAddressEntity
import ru.brarivex.android.data.net.response.UserAddressesResponse

internal object UserAddressesMapper : (UserAddressesResponse) -> List<GeoAddressEntity> {
    /**
     * No success check here; the list under result, else the one under data, is returned as
     * received.
     */
    override fun invoke(response: UserAddressesResponse): List<GeoAddressEntity> = response.result ?: response.data.orEmpty()
}
