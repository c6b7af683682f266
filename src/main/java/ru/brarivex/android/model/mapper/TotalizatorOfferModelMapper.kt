/*
 * Turns a TotalizatorOffer into its presentation model, converting each block in order and
 * numbering its options.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.domain.model.TotalizatorOffer
import ru.brarivex.android.model.TotalizatorOfferModel

@PerFlowFragment
class TotalizatorOfferModelMapper() {
    /**
     * Options are numbered from 1 in list order and all start unselected; for example, ["A", "B"]
     * gives (1, false, "A") and (2, false, "B"). A null list gives an empty list, so the model
     * never holds null options.
     */
    private fun toOptions(options: List<String>?): List<TotalizatorOfferModel.Option> {
        if (options == null) return emptyList()
        return buildList {
            options.forEachIndexed { index, item ->
                add(TotalizatorOfferModel.Option(index + 1, false, item))
            }
        }
    }

    /**
     * The block's bonus is kept as the model's bonus.
     */
    private fun toBlockModel(base: TotalizatorOffer.TotalizatorBlock) = TotalizatorOfferModel.TotalizatorBlockModel(
        title = base.title,
        bonus = base.bonus,
        type = base.type,
        options = toOptions(base.options)
    )

    fun toModel(base: TotalizatorOffer): TotalizatorOfferModel {
        return TotalizatorOfferModel(
            id = base.id,
            title = base.title,
            imageHeader = base.imageHeader,
            blocks = base.blocks.map {
                toBlockModel(it)
            }
        )
    }
}
