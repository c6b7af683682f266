package ru.brarivex.android.domain.repository

import io.reactivex.Single

/**
 * Single lookup returning an untyped value.
 */
interface SbpRepository{

    fun getSbpMembers(): Single<*>
}
