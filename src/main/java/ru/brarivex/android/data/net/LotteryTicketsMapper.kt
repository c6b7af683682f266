package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.LotteryTicketsResponse

private object LotteryTicketsMapper : (LotteryTicketsResponse) -> List<*> {
    override fun invoke(res: LotteryTicketsResponse): List<*> = with(res) {
        // A failed response throws with its message; items are returned only on success.
        if (!isSuccess)
            throw RetrofitException.unexpectedError(Throwable(message))
        else items
    }
}
