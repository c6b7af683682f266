package taldavel.sdk.sberpaysdk.domain

/**
 * Kind of link the bank app is opened with.
 */
enum class LinkType {
    DEEPLINK,
    UNIVERSAL_LINK,
    UNIVERSAL_ROOT_LINK,
    ANDROID_APP_LINK,
}
