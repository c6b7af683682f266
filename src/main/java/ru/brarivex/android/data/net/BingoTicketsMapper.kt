/*
 * Turns a bingo tickets response into its ticket list, throwing an unexpected-error
 * RetrofitException with the response message when the success flag is false.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.BingoTicketEntity
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.BingoTicketsResponse

internal object BingoTicketsMapper : (BingoTicketsResponse) -> List<BingoTicketEntity> {
    override fun invoke(res: BingoTicketsResponse): List<BingoTicketEntity> {
        if (!res.isSuccess) {
            throw RetrofitException.unexpectedError(Throwable(res.message))
        }
        // A null ticket list becomes an empty list.
        return res.tickets.orEmpty()
    }
}
