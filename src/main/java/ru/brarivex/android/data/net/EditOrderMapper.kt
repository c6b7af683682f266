package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.EditOrderResponse

private object EditOrderMapper : (EditOrderResponse) -> List<*> {
    /**
     * Missing data or product list yields an empty list, never null.
     */
    override fun invoke(it: EditOrderResponse) = it.data?.additionalProducts ?: emptyList<Any>()
}
