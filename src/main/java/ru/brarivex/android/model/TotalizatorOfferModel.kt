/*
 * Parcelable model of an offer split into blocks, each holding a title, bonus, type and option
 * list; @Parcelize generates the parcel code for nested models too.
 */
package ru.brarivex.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class TotalizatorOfferModel(
    val id: Int,
    private val title: String?,
    val imageHeader: String?,
    val blocks: List<TotalizatorBlockModel>
) : Parcelable {

    /**
     * One block of the offer; bonus is an integer amount.
     */
    @Parcelize
    data class TotalizatorBlockModel(
        val title: String,
        val bonus: Int,
        val type: String,
//        альтернативные варианты или варианты какие-либо
        val options: List<Option>
    ) :
        Parcelable

    /**
     * Maps each constant to a lowercase string, for example OPTIONS to "options".
     */
    enum class OfferBlockOption(val optionName: String) {
        SCORES("scores"),
        VALUE("value"),
        OPTIONS("options")
    }

    @Parcelize
    data class Option(val id: Int, private var isSelected: Boolean, val title: String) :
        Parcelable
}
