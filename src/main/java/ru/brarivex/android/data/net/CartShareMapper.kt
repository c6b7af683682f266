package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.CartShareResponse

private class CartShareMapper : (CartShareResponse) -> SingleSource<*> {
    /**
     * Must be set before the first invoke.
     */
    lateinit var restApi: RestApiImpl

    override fun invoke(response: CartShareResponse): SingleSource<*> = if (response.isSuccess) {
        // Stored before emitting, so subscribers already see the shared cart token in the cache.
        restApi.cache.cartToken = response.sharedId
        Single.just(response.sharedId)
    } else {
        Single.error<String>(RetrofitException.unexpectedError(Throwable(response.errorMessage)))
    }
}
