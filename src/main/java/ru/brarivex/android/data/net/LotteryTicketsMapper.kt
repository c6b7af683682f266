/*
 * Turns a lottery tickets response into its item list, throwing an unexpected-error
 * RetrofitException with the response message when the success flag is false.
 */
package ru.brarivex.android.data.net

import ru.brarivex.android.data.entity.LotteryTicketEntity
import ru.brarivex.android.data.net.error.RetrofitException
import ru.brarivex.android.data.net.response.LotteryTicketsResponse

internal object LotteryTicketsMapper : (LotteryTicketsResponse) -> List<LotteryTicketEntity> {
    override fun invoke(res: LotteryTicketsResponse): List<LotteryTicketEntity> = with(res) {
        // A null item list becomes an empty list.
        if (!isSuccess)
            throw RetrofitException.unexpectedError(Throwable(message))
        else items.orEmpty()
    }
}
