package app.payment

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import spay.sdk.domain.model.response.ContentResponse
import spay.sdk.domain.model.response.ErrorEntity

/**
 * Requests the BNPL plan and emits it as BnplResult; without a connection it emits
 * NoInternetConnectionError (whose caller repeats the request), and on any other failure ShowPayResultError. A success without a
 * plan emits nothing.
 */
internal fun paymentFlowBlock(
    useCase: GetPaymentFlowUseCase,
    params: PaymentPlanBnplParams,
): suspend FlowCollector<PaymentState>.() -> Unit = {
    when (val response = useCase.sPayRepository.getPaymentPlanBnpl(params.authorization, params.body)) {
        is ContentResponse.Success -> response.data?.let { emit(PaymentState.BnplResult(it)) }
        is ContentResponse.Failure -> emit(
            if (response.error == ErrorEntity.NoInternet) {
                PaymentState.NoInternetConnectionError { useCase.createFlow(params).collect { } }
            } else {
                PaymentState.ShowPayResultError(response.error)
            }
        )
    }
}
