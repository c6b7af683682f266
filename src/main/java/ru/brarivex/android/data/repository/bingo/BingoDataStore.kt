package ru.brarivex.android.data.repository.bingo

import io.reactivex.Single

/**
 * Source of bingo tickets; the factory only ever returns the remote implementation.
 */
interface BingoDataStore {

	fun getTickets(): Single<List<*>>
}
