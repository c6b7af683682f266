/*
 * Loads SBP members from the API and turns each response entity into a domain SbpMember by copying
 * bank name, logo URL, schema and package name.
 */
package ru.brarivex.android.data.repository.sbp

import io.reactivex.Single
import ru.brarivex.android.data.net.api.sbp.SbpApiImpl
import ru.brarivex.android.data.net.response.SbpMembersResponse
import ru.brarivex.android.domain.model.sbp.SbpMember
import ru.brarivex.android.domain.repository.SbpRepository

class SbpRepositoryImpl(private val api: SbpApiImpl) : SbpRepository {

    private fun SbpMembersResponse.SbpMemberEntity.toDomain() = SbpMember(
        bankName = bankName,
        logoUrl = logoUrl,
        schema = schema,
        packageName = packageName
    )

    override fun getSbpMembers(): Single<List<SbpMember>> {
        // Each response is mapped element by element, so an empty response gives an empty list and
        // API errors pass through unchanged.
        return api.fetchSbpMembers().map { response -> response.map { it.toDomain() } }
    }

}
