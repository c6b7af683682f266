package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.response.GetAvailableLoginTypesResponse
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.user.LoginType

internal object AvailableLoginTypesMapper : (GetAvailableLoginTypesResponse) -> AvailableLoginData {

    override fun invoke(res: GetAvailableLoginTypesResponse): AvailableLoginData {
        val loginTypes = mutableListOf<String>()
        res.types.forEach { type ->
            val loginType = LoginType.fromApiValue(type)
            // Unrecognised values are skipped rather than failing; the surviving types keep the
            // server's order and stay in their API form.
            if (loginType != null)
                loginTypes.add(loginType.apiValue)
        }
        // An empty or fully unknown list yields empty login types.
        return AvailableLoginData(loginTypes, res.unibelNumber)
    }
}
