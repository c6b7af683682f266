package ru.brarivex.android.domain.model

data class TotalizatorOffer(
    val id: Int,
    val title: String?,
    val imageHeader: String?,
    val blocks: List<TotalizatorBlock>
) {
    /**
     * options is nullable, so callers must handle null.
     */
    data class TotalizatorBlock(
        val title: String,
        val bonus: Int,
        val type: String,
        val options: List<String>?
    )
}
