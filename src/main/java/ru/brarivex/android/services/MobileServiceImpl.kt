/*
 * Fetches a Huawei push token. It reads the app id from the AppGallery Connect options for the
 * context, then asks HmsInstanceId for a token under that id with the "HCM" scope.
 */
package ru.brarivex.android.services

import android.content.Context
import com.huawei.agconnect.AGConnectOptionsBuilder
import com.huawei.hms.aaid.HmsInstanceId

class MobileServiceImpl : MobileService {
    override suspend fun fetchToken(context: Context): String {
        val appId = AGConnectOptionsBuilder().build(context).getString("client/app_id")

        return HmsInstanceId.getInstance(context).getToken(appId, "HCM")
    }
}
