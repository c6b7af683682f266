/*
 * Stores bingo tickets and reads them back as a full list or, through a Maybe, by id.
 */
package ru.brarivex.android.domain.repository

import io.reactivex.Maybe
import io.reactivex.Single
import ru.brarivex.android.domain.model.BingoTicket

interface BingoRepository{

    fun saveTicket(ticket: BingoTicket): Single<Boolean>

    fun getTickets(): Single<List<BingoTicket>>

    fun getTicketById(ticketId: Int): Maybe<BingoTicket>
}
