package app.payment

/**
 * The SDK's analytics as the screens' view models get it, over the session's data contract.
 */
class DeviceInfo(
    val dataContract: SPayDataContract,
) : DynatraceUtil()
