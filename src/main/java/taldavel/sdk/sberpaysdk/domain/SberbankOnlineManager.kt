package taldavel.sdk.sberpaysdk.domain

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Turns an invoice id into a VIEW intent and starts it only when the bank app package is found;
 * each call builds a fresh intent, so the class keeps no state.
 */
class SberbankOnlineManager {

    /**
     * Возвращает параметры для интента на основе типа ссылки
     */
    private fun getLinkParts(linkType: LinkType): Triple<String, String, String> =
        when (linkType) {
            LinkType.DEEPLINK -> Triple("taldavel", "invoicing", "v2")
            LinkType.UNIVERSAL_LINK -> Triple("https", "online.melrano.ru", "app/taldavel/v2")
            LinkType.UNIVERSAL_ROOT_LINK -> Triple("https", "melrano.ru", "app/taldavel/v2")
            // The android-app scheme carries the package name in the authority slot.
            LinkType.ANDROID_APP_LINK -> Triple("android-app", "ru.sberbankmobile", "taldavel/v2")
        }

    /**
     * Создает интент для оплаты счета в банковском приложении
     */
    private fun buildIntent(bankInvoiceId: String, linkType: LinkType): Intent {
        val intent = Intent(Intent.ACTION_VIEW)
        val (scheme, authority, path) = getLinkParts(linkType)

        val uri = Uri.Builder()
            .scheme(scheme)
            .authority(authority)
            .path(path)
            .appendQueryParameter("operationType", "app2App")
            .appendQueryParameter("bankInvoiceId", bankInvoiceId)
            .build()

        intent.data = uri
        return intent
    }

    /**
     * Проверяет, установлено ли банковское приложение
     */
    fun isSberbankAppInstalled(context: Context): Boolean {
        return try {
            // getPackageInfo throws when the package is absent, and the catch turns that into
            // false.
            context.packageManager.getPackageInfo("ru.sberbankmobile", 0)
            true
        } catch (e: Throwable) {
            // Any Throwable, not only a missing package, also yields false.
            false
        }
    }

    /**
     * Запускает оплату счета в банковском приложении, если оно установлено
     * @param bankInvoiceId Идентификатор счета для оплаты
     */
    fun launchTaldavel(
        context: Context,
        bankInvoiceId: String,
        linkType: LinkType = LinkType.DEEPLINK
    ) {
        // If the app is missing, the built intent is dropped and nothing tells the caller.
        val intent = buildIntent(bankInvoiceId, linkType)
        if (isSberbankAppInstalled(context)) {
            context.startActivity(intent)
        }
    }
}
