package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.UserAddressesResponse

private object UserAddressesMapper : (UserAddressesResponse) -> List<*> {
    /**
     * No success check here; the data list is returned as received.
     */
    override fun invoke(response: UserAddressesResponse): List<*> = response.data
}
