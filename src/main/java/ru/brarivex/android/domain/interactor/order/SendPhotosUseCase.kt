/*
 * Uploads a list of photo byte arrays through the orders repository one after another and returns
 * the Int that each upload produced, in input order, as one list.
 */
package ru.brarivex.android.domain.interactor.order

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import ru.brarivex.android.domain.interactor.UseCase
import ru.brarivex.android.domain.repository.OrdersRepository

class SendPhotosUseCase internal constructor(
    private val executionScheduler: Scheduler, private val postExecutionScheduler: Scheduler,
    private val repository: OrdersRepository
) : UseCase<List<Int>, List<ByteArray>>(
    executionScheduler,
    postExecutionScheduler
) {

    /**
     * Example: two arrays whose uploads yield 5 and then 9 give [5, 9]. An empty params list gives
     * an empty list, because concat over no sources completes at once.
     */
    override fun buildObservable(params: List<ByteArray>): Single<List<Int>> {
        val uploadings = mutableListOf<Observable<Int>>()

        for (i in params) {
            // repository.uploadPhoto is called for every array while the list is built, but
            // nothing subscribes to the results until concat does.
            uploadings.add(repository.uploadPhoto(i).toObservable())
        }

        // concat subscribes to the next upload only after the previous one completes, so the
        // uploads run in sequence. The first error ends the stream and reaches subscribers, and
        // the ids collected before it are dropped.
        return Observable.concat(uploadings).toList()
    }
}
