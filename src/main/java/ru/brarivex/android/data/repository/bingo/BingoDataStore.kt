/*
 * Declares a source of bingo tickets delivered as one asynchronous result.
 */
package ru.brarivex.android.data.repository.bingo

import io.reactivex.Single
import ru.brarivex.android.domain.model.BingoTicket

interface BingoDataStore {

	fun getTickets(): Single<List<BingoTicket>>
}
