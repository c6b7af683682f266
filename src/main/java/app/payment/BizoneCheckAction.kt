/*
 * Runs a device fingerprint check on a caller-chosen dispatcher, records a start metric and then a
 * pass or fail metric, and hands the outcome to the payment reducer as one device-check event.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Performs Bizone (device fingerprint check) and generates [PaymentEvent.HandleDeviceCheck] event
 * with result.
 */
class BizoneCheckAction(
    private val fingerprintInteractor: DeviceDataSdkRepository,
    private val sPayStorage: SessionStore,
    private val sPaySdkReducer: Reducer<PaymentState, PaymentEvent>,
    private val metricUtil: DynatraceUtil
): BaseUseCase() {

    suspend fun runBizoneCheck(coroutineDispatcher: CoroutineDispatcher) {
        withContext(coroutineDispatcher) {
            metricUtil.track(MetricEvent.SC_BIZONE, MetricView.MERCHANT_VIEW, MetricOrigin.SC)
            val result = fingerprintInteractor.getFingerprint()
            // Only the isSecure flag picks the branch; on failure the fingerprint's
            // notSuccessParams go both to the fail metric and into the failure result.
            val bizoneResult = if (result.isSecure) {
                metricUtil.track(MetricEvent.SC_GOOD_BIZONE, MetricView.MERCHANT_VIEW, MetricOrigin.SC)
                BizoneResult.BizoneSuccess
            } else {
                metricUtil.track(MetricEvent.SC_FAIL_BIZONE, MetricView.MERCHANT_VIEW, MetricOrigin.SC, result.notSuccessParams)
                BizoneResult.BizoneFailure(
                    errorExtras = result.notSuccessParams
                )
            }
            // The event is sent inside withContext, so the reducer is called on the given
            // dispatcher.
            sPaySdkReducer.onEvent(PaymentEvent.HandleDeviceCheck(bizoneResult))
        }
    }
}
