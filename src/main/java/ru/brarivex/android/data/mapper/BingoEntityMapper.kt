/*
 * Turns bingo ticket entities into domain tickets, reusing tickets already held in AppCache.
 * mapTickets reads the cached tickets once per call. For each entity, mapTicket returns the cached
 * ticket with the same id if there is one, so whatever state that cached object holds wins over
 * the fresh entity. Otherwise it builds a new ticket with every number's flag set to false.
 */
package ru.brarivex.android.data.mapper

import javax.inject.Inject
import javax.inject.Singleton
import ru.brarivex.android.data.cache.AppCache
import ru.brarivex.android.data.entity.BingoTicketEntity
import ru.brarivex.android.domain.model.BingoTicket

@Singleton
class BingoEntityMapper
@Inject
constructor(private val cache: AppCache) {

    // Linear search by id; the first cached match is returned unchanged and the entity's other
    // fields are ignored.
    private fun mapTicket(entity: BingoTicketEntity, saveModels: List<BingoTicket>): BingoTicket {
        for (savedTicket in saveModels) {
            if (savedTicket.id == entity.id) {
                return savedTicket
            }
        }

        // A null background URL falls back to a fixed default image address.
        return BingoTicket(entity.id, entity.orderNumber,
                entity.orderDate,
                entity.backgroundUrl ?: "https://static.example/images/bingo_background.png",
                mapNumbers(entity.numbers))
    }

    private fun mapNumber(number: Int) = BingoTicket.BingoNumber(number, false)

    private fun mapNumbers(entities: List<Number>?): List<BingoTicket.BingoNumber> {
        val numbers = arrayListOf<BingoTicket.BingoNumber>()
        // Values are truncated by toInt, so 7.9 gives 7; a null list gives an empty list.
        entities?.forEach {
            numbers.add(mapNumber(it.toInt()))
        }
        return numbers
    }


    fun mapTickets(entities: List<BingoTicketEntity>?): List<BingoTicket> {
        // A null entity list gives an empty result, and the cache is still read.
        val saveModels = cache.getBingoTickets()
        val tickets = mutableListOf<BingoTicket>()
        entities?.forEach {
            tickets.add(mapTicket(it, saveModels))
        }
        return tickets
    }
}
