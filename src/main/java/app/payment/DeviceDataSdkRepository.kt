package app.payment

/**
 * Checks the device with the fingerprint SDK.
 */
interface DeviceDataSdkRepository {
    suspend fun getFingerprint(): DeviceCheckResult
}
