/*
 * Splits SBP member entries into a pinned top-bank group and a searchable remainder. The secondary
 * constructor passes one full list to both helpers. The top group ignores the search text, while
 * the remainder drops top-bank packages before filtering by name.
 */
package ru.brarivex.android.viewmodels.states

import ru.brarivex.android.domain.model.sbp.SbpMember

data class SbpListModel(
    val topBanks: TopBanks,
    val normalBanks: NormalBanks,
) {

    data class SbpModel(
        val member: SbpMember,
        val isSelected: Boolean,
    )

    @JvmInline
    value class TopBanks(val list: List<SbpModel>)

    @JvmInline
    value class NormalBanks(val list: List<SbpModel>)

    constructor(fullList: List<SbpModel>, search: String) : this(
        mapTopBanks(fullList),
        searchNormalBanks(fullList, search),
    )

    companion object {

        /**
         * Package names pinned to the top group; the linked set keeps their insertion order, which
         * mapTopBanks follows.
         */
        private val topBankPackages = linkedSetOf(
            "com.idamob.tinkoff.android",
            "ru.sberbankmobile",
            "ru.alfabank.mobile.android",
        )

        private fun searchNormalBanks(
            fullList: List<SbpModel>,
            searchName: String
        ): NormalBanks {
            var list = fullList
                .filter { it.member.packageName !in topBankPackages }
            val search = searchName.lowercase()
            // Blank or whitespace-only input skips filtering; otherwise both sides are lowercased,
            // so "Bank" matches "mybank".
            if (search.isNotBlank()) {
                list = list.filter { it.member.bankName.lowercase().contains(search) }
            }
            return NormalBanks(list)
        }

        // One entry per top bank package, in the order of topBankPackages
        private fun mapTopBanks(fullList: List<SbpModel>): TopBanks = topBankPackages
            .mapNotNull { packageName ->
                fullList.find { it.member.packageName == packageName }
            }
            .let(::TopBanks)
    }
}
