/*
 * Contract for loading eco options remotely as a single-value stream.
 */
package ru.brarivex.android.data.repository.eco

import io.reactivex.Single
import ru.brarivex.android.domain.model.EcoOptions

interface RemoteEcoDataStore {
    fun getEcoOptions(): Single<EcoOptions>
}
