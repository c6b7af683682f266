/*
 * Extracts the token string. The !! throws NullPointerException when the token is null.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.WalletCardResponse

internal object WalletCardTokenTransformer : (WalletCardResponse) -> String {
    override fun invoke(response: WalletCardResponse): String {
        return response.token!!
    }
}
