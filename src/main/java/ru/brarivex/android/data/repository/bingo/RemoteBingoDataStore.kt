/*
 * Fetches bingo tickets from the REST API and converts the response into domain tickets with the
 * mapper.
 */
package ru.brarivex.android.data.repository.bingo

import io.reactivex.Single
import ru.brarivex.android.domain.model.BingoTicket

import ru.brarivex.android.data.mapper.BingoEntityMapper
import ru.brarivex.android.data.net.RestApi

class RemoteBingoDataStore(
	private val api: RestApi,
	private val mapper: BingoEntityMapper
) : BingoDataStore {

	override fun getTickets(): Single<List<BingoTicket>> {
		// The mapping runs inside the Single, so any mapper exception reaches subscribers as an
		// error.
		return api.bingoTickets().map { mapper.mapTickets(it) }
	}
}
