package app.payment

/**
 * One payment session's collaborators: its analytics, data contract, session id source and the
 * handler of its payment events.
 */
class PaymentSession(
    val analytics: DynatraceUtil,
    val dataContract: SPayDataContract,
    val sessionIdDataSource: SessionIdDataSource,
    val eventHandler: EventHandler,
)
