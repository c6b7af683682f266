package app.payment

/**
 * View model of the payment details screen; its analytics go through the device info.
 */
class DetailsViewModel(
    dataContract: SPayDataContract,
    eventHandler: EventHandler,
    val sessionStore: SessionStore,
    deviceInfo: DeviceInfo,
) : SPayBaseViewModel(deviceInfo, dataContract, eventHandler)
