/*
 * Returns the response's orders list as is, null included.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.GetOrdersResponse

private object OrdersMapper : (GetOrdersResponse) -> List<*>? {
    override fun invoke(response: GetOrdersResponse): List<*>? = response.orders
}
