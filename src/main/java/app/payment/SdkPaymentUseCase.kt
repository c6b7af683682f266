package app.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SdkPaymentUseCase(
    private val repository: SPayRepository,
    private val dataContract: SPayDataContract,
    private val reducer: SPaySdkReducer,
) : UseCase<PaymentParams, Flow<PaymentState>>() {
    override fun run(params: PaymentParams): Flow<PaymentState> {
        return flow {
            // A missing serviceId completes with FAILURE and ends the flow before any stored id is
            // read or written.
            if (params.paymentOptions.serviceId == null) {
                emit(PaymentState.Completed(PaymentResult.ReturnedResult(PaymentState.Completed.PaymentStatus.FAILURE)))
                return@flow
            } else {
                // Nothing here runs until the flow is collected, and each collection repeats these
                // storage steps.
                repository
                    .getIdByKeyFromStorage("electricity_id")
                    .takeIf { it != params.paymentOptions.serviceId.toString() }
                    .let { repository.saveIdByKeyInStorage("electricity_id", params.paymentOptions.merchantId.toString()) }

                repository
                    .getIdByKeyFromStorage("water_id")
                    .takeIf { it != params.paymentOptions.serviceId.toString() }
                    .let { repository.saveIdByKeyInStorage("water_id",params.paymentOptions.merchantId.toString()) }

                repository
                    .getIdByKeyFromStorage("heat_id")
                    .takeIf { it != params.paymentOptions.serviceId.toString() }
                    .let { repository.saveIdByKeyInStorage("heat_id", params.paymentOptions.merchantId.toString()) }
            }
        }
    }
}
