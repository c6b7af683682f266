package spay.sdk

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import app.payment.ConsumableEvent
import app.payment.DynatraceUtil
import app.payment.NoCardViewModel
import app.payment.PaymentSessionStore
import app.payment.RedirectFlowCollectorLauncher
import app.payment.SPaySdkReducer
import app.payment.SdkScreenState
import app.payment.SdkComponentImpl
import javax.inject.Provider
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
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
                showSdkFlow()
            }
        }
    }

    /**
     * With no bank app to hand the invoice to, the SDK's own sheet takes the payment on: its graph
     * is put in the holder and the sheet is shown until the flow is cancelled or finished.
     */
    private fun showSdkFlow() {
        val reducer = SPaySdkReducer()
        val session = PaymentSessionStore()
        SdkComponentImpl(
            mapOf(NoCardViewModel::class.java to Provider<ViewModel?> { NoCardViewModel(DynatraceUtil(), session, reducer) })
        ).component.run { initialize(); inject() }
        val sheetShown = reducer.screenState.map {
            ConsumableEvent(it.content != SdkScreenState.Cancelled && it.content != SdkScreenState.Finished)
        }
        lifecycleScope.launch {
            RedirectFlowCollectorLauncher(this@RedirectActivity, Lifecycle.State.STARTED, sheetShown, this@RedirectActivity).launch()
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
