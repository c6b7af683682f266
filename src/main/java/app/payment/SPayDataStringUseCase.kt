/*
 * Reads the merchant name from the contract and returns it as a string, running on the dispatcher
 * the caller passes.
 */
package app.payment

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class SPayDataStringUseCase (
    val sPayDataContract: SPayDataContract
): Result<String>() {

    suspend fun getPayDataString (dispatcher: CoroutineDispatcher): String {
        return withContext(dispatcher) {
            sPayDataContract.merchantName.toString()
        }
    }
}
