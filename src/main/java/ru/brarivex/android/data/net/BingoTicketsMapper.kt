package ru.brarivex.android.data.net

import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.BingoTicketsResponse

private object BingoTicketsMapper : (BingoTicketsResponse) -> List<*> {
    override fun invoke(res: BingoTicketsResponse): List<*> {
        // A failed response throws with the server message instead of returning the tickets.
        if (!res.isSuccess) {
            throw RetrofitException.unexpectedError(Throwable(res.message))
        }
        return res.tickets
    }
}
