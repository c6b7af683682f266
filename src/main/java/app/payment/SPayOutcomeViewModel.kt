/*
 * Backs the no-connection outcome screen. It reads the stored session at construction, keeps the
 * caller's retry action, and then either closes the flow or reruns that action.
 */
package app.payment

internal class SPayOutcomeViewModel(
	dataContract: SPayDataContract,
	reducer: SPaySdkReducer,
	private val storage: SessionStore,
	dynatraceUtil: DynatraceUtil
) : SPayBaseViewModel(dynatraceUtil, dataContract, reducer) {

	/**
	 * Construction throws IllegalStateException unless the stored state is
	 * NoInternetConnectionError.
	 */
	val state = storage.loadSession().state.let {
		(it as? PaymentState.NoInternetConnectionError)?.let { outcome ->
			ParcelableAction(outcome.caller)
		} ?: error("Wrong Outcome state: ${storage.loadSession()}")
	}

	/**
	 * Closes the flow.
	 */
	fun cancel() {
		sPaySdkReducer.onEvent(PaymentEvent.ShowCloseEvent)
	}

	/**
	 * Repeats the request that failed without a connection.
	 */
	suspend fun executeActionChain() {
		// If the stored action is null, nothing runs.
		state.action?.invoke()
	}

}
