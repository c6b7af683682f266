package ru.brarivex.android.domain.repository

import io.reactivex.Single
import ru.brarivex.android.domain.model.sbp.SbpMember

/**
 * Banks that take part in the fast payment system.
 */
interface SbpRepository{

    fun getSbpMembers(): Single<List<SbpMember>>
}
