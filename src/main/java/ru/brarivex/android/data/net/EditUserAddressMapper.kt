package ru.brarivex.android.data.net

import io.reactivex.Single
import io.reactivex.SingleSource
import retrofit2.Response
import ru.brarivex.android.data.net.error.RetrofitException

private object EditUserAddressMapper : (Response<*>) -> SingleSource<*> {
    override fun invoke(res: Response<*>): SingleSource<*> = when {
        // Any non-2xx HTTP status becomes an error; the body is never read.
        res.isSuccessful -> Single.just(true)
        else -> Single.error<Boolean>(RetrofitException.unexpectedError(Throwable(res.raw().request().method())))
    }
}
