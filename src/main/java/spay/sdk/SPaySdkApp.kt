package spay.sdk

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.payment.SPaySdkConfigLoader
import com.google.gson.Gson
import kotlinx.coroutines.launch
import spay.sdk.api.InitializationResult
import spay.sdk.api.MerchantError
import spay.sdk.api.PaymentResult
import spay.sdk.api.SPayStage
import spay.sdk.data.dto.response.SPaySdkConfigDto

/**
 * Entry point of the payment SDK: initialize once from the Application, then start payments.
 */
class SPaySdkApp private constructor() {

    /**
     * Remote config in use; null until initialization has loaded a fresh or a saved one.
     */
    @Volatile
    var config: SPaySdkConfigDto? = null

    @Volatile
    internal var stage: SPayStage = SPayStage.Prod
        private set

    @Volatile
    internal var enableBnpl: Boolean = false
        private set

    @Volatile
    private var initialized = false

    private var paymentCallback: ((PaymentResult) -> Unit)? = null

    /**
     * Loads the remote config in the background; the callback gets Success once a config is in
     * place, or ConfigError when neither a fresh nor a saved one is available.
     */
    fun initialize(
        application: Application,
        enableBnpl: Boolean,
        stage: SPayStage,
        initializationResult: (InitializationResult) -> Unit,
    ) {
        this.stage = stage
        this.enableBnpl = enableBnpl
        synchronized(SdkScope.Holder.lock) { SdkComponent.instance = null }
        SdkScope.get().launch {
            SPaySdkConfigLoader(
                app = this@SPaySdkApp,
                application = application,
                onError = { initializationResult(InitializationResult.ConfigError(it)) },
                onSuccess = { initializationResult(InitializationResult.Success) },
            ).load()
        }
    }

    /**
     * Fetches the config from the gateway; null on any failure or non-2xx answer.
     */
    suspend fun requestConfig(application: Application): SPaySdkConfigDto? =
        try {
            val response = SdkComponent.get().apiService.getRemoteConfig()
            if (response.isSuccessful) response.body() else null
        } catch (e: Exception) {
            null
        }

    fun saveConfigToSharedPreferences(application: Application, config: SPaySdkConfigDto) {
        application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(KEY_CONFIG, Gson().toJson(config))
            .apply()
    }

    fun getConfigFromSharedPreferences(application: Application): SPaySdkConfigDto? {
        val json = application.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .getString(KEY_CONFIG, null) ?: return null
        return try {
            Gson().fromJson(json, SPaySdkConfigDto::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Puts the loaded config in force and reports success.
     */
    fun processConfig(config: SPaySdkConfigDto, application: Application, onSuccess: () -> Unit) {
        this.config = config
        initialized = true
        onSuccess()
    }

    /**
     * True once initialization has put a config in force.
     */
    fun isReadyForSPaySdk(context: Context): Boolean = initialized && config != null

    /**
     * True when every runtime permission the SDK reads device data with is granted.
     */
    fun checkPermissions(context: Context): Boolean =
        SDK_PERMISSIONS.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    /**
     * Starts the payment of a bank invoice. The callback gets exactly one result; when the SDK is
     * not ready it gets an Error at once.
     */
    fun payWithBankInvoiceId(
        context: Context,
        apiKey: String,
        merchantLogin: String,
        bankInvoiceId: String,
        orderNumber: String,
        appPackage: String,
        language: String,
        callback: (PaymentResult) -> Unit,
    ) {
        if (!isReadyForSPaySdk(context)) {
            callback(PaymentResult.Error(MerchantError(description = "SDK is not initialized")))
            return
        }
        synchronized(this) { paymentCallback = callback }
        val intent = Intent(context, RedirectActivity::class.java)
            .putExtra(RedirectActivity.EXTRA_API_KEY, apiKey)
            .putExtra(RedirectActivity.EXTRA_MERCHANT_LOGIN, merchantLogin)
            .putExtra(RedirectActivity.EXTRA_BANK_INVOICE_ID, bankInvoiceId)
            .putExtra(RedirectActivity.EXTRA_ORDER_NUMBER, orderNumber)
            .putExtra(RedirectActivity.EXTRA_APP_PACKAGE, appPackage)
            .putExtra(RedirectActivity.EXTRA_LANGUAGE, language)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Hands the result of the running payment to its callback; later results are dropped.
     */
    fun onPaymentResult(result: PaymentResult) {
        val callback = synchronized(this) {
            paymentCallback.also { paymentCallback = null }
        }
        callback?.invoke(result)
    }

    companion object {
        private const val PREFS_NAME = "spay_sdk_prefs"
        private const val KEY_CONFIG = "spay_sdk_config"

        private val SDK_PERMISSIONS = listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
        )

        @JvmField
        val instance: SPaySdkApp = SPaySdkApp()

        @JvmStatic
        fun getInstance(): SPaySdkApp = instance
    }
}
