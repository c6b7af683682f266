package ru.brarivex.android.data.repository

import io.reactivex.Maybe
import io.reactivex.Single

import javax.inject.Singleton

import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.repository.bingo.BingoDataStoreFactory
import ru.brarivex.android.domain.model.BingoTicket
import ru.brarivex.android.domain.repository.BingoRepository

/**
 * Implement bingo tickets repository, supply operations with bingo tickets data store.
 */
@Singleton
class BingoRepositoryImpl(private val cache: AppCache,
                          private val factory: BingoDataStoreFactory) : BingoRepository {

    @Volatile
    private var ticketsById: MutableMap<Int, BingoTicket> = LinkedHashMap()

    @Synchronized
    override fun saveTicket(ticket: BingoTicket): Single<Boolean> {
        // Stores the ticket in memory, writes the in-memory tickets, in insertion order, to the cache and always reports true.
        ticketsById[ticket.id] = ticket
        cache.setBingoTickets(ticketsById.values.toList())
        return Single.just(true)
    }

    override fun getTickets(): Single<List<BingoTicket>> {
        // Tickets are merged by id. A repeated id replaces the value but keeps its first position,
        // and ids missing from the list stay.
        return factory.getDataStore().getTickets().doOnSuccess { list ->
            synchronized(this@BingoRepositoryImpl) {
                ticketsById.putAll(list.map { Pair(it.id, it) }.toMap())
            }
        }
    }

    override fun getTicketById(ticketId: Int): Maybe<BingoTicket> {
        // Memory only: empty until getTickets has succeeded.
        return ticketsById[ticketId]?.let { Maybe.just(it) } ?: Maybe.empty()
    }
}
