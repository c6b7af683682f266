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
        // Flagged before emitting, so subscribers already see the cache marked.
        restApi.cache.setUpdateRequired(response.sharedId)
        Single.just(response.sharedId)
    } else {
        Single.error(RetrofitException.unexpectedError(Throwable(response.errorMessage)))
    }
}
