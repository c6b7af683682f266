/*
 * Reads remote-config boolean flags once, at construction, so each value reflects whatever
 * configuration the service holds at that moment and stays fixed afterwards. Both flags default to
 * false.
 */
package ru.brarivex.android.services.remoteconfig

class RemoteConfigFlags(
    remoteConfigService: RemoteConfigService
) {
    companion object {
        private const val RC_FLAG_HIDE_PRODUCT_SUBSTITUTE_PRICE =
            "hide_product_substitute_price"

        private const val RC_FLAG_CAN_SHOW_LAUNCH_AUTH =
            "can_show_launch_auth"
    }

    val hideProductSubstitutePrice: Boolean = remoteConfigService.getBooleanFlag(
        RC_FLAG_HIDE_PRODUCT_SUBSTITUTE_PRICE,
        false
    )

    private val canShowLaunchAuth: Boolean = remoteConfigService.getBooleanFlag(
        RC_FLAG_CAN_SHOW_LAUNCH_AUTH,
        false
    )
}
