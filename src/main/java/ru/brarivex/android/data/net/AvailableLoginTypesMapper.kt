package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.GetAvailableLoginTypesResponse
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.user.LoginType

internal object AvailableLoginTypesMapper : (GetAvailableLoginTypesResponse) -> AvailableLoginData {

    override fun invoke(res: GetAvailableLoginTypesResponse): AvailableLoginData {
        val loginTypes = mutableListOf<LoginType>()
        res.types.forEach { type ->
            val loginType = LoginType.fromApiValue(type)
            // Unrecognised values are skipped rather than failing; the surviving types keep the
            // server's order.
            if (loginType != null)
                loginTypes.add(loginType)
        }
        // An empty or fully unknown list yields empty login types.
        return AvailableLoginData(loginTypes, res.unibelNumber)
    }
}
