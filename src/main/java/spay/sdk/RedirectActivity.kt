package spay.sdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import spay.sdk.api.PaymentResult
import taldavel.sdk.sberpaysdk.domain.SberbankOnlineManager

/**
 * Hosts a payment started by SPaySdkApp: hands the invoice to the bank app and receives the
 * redirect back from it. Closing without a confirmed payment reports Cancel; a return from the
 * bank app reports Processing, since only the merchant's backend can confirm the payment.
 */
class RedirectActivity : AppCompatActivity() {

    private var sentToBank = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sentToBank = savedInstanceState?.getBoolean(STATE_SENT_TO_BANK) ?: false
        if (savedInstanceState == null) {
            val bankInvoiceId = intent.getStringExtra(EXTRA_BANK_INVOICE_ID)
            val bankManager = SberbankOnlineManager()
            if (bankInvoiceId != null && bankManager.isSberbankAppInstalled(this)) {
                bankManager.launchTaldavel(this, bankInvoiceId)
                sentToBank = true
            } else {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(STATE_SENT_TO_BANK, sentToBank)
    }

    override fun onRestart() {
        super.onRestart()
        // Back from the bank app.
        if (sentToBank) {
            SPaySdkApp.instance.onPaymentResult(PaymentResult.Processing)
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isFinishing) {
            SPaySdkApp.instance.onPaymentResult(PaymentResult.Cancel)
        }
    }

    companion object {
        const val EXTRA_API_KEY = "spay.sdk.EXTRA_API_KEY"
        const val EXTRA_MERCHANT_LOGIN = "spay.sdk.EXTRA_MERCHANT_LOGIN"
        const val EXTRA_BANK_INVOICE_ID = "spay.sdk.EXTRA_BANK_INVOICE_ID"
        const val EXTRA_ORDER_NUMBER = "spay.sdk.EXTRA_ORDER_NUMBER"
        const val EXTRA_APP_PACKAGE = "spay.sdk.EXTRA_APP_PACKAGE"
        const val EXTRA_LANGUAGE = "spay.sdk.EXTRA_LANGUAGE"
        private const val STATE_SENT_TO_BANK = "spay.sdk.STATE_SENT_TO_BANK"
    }
}
