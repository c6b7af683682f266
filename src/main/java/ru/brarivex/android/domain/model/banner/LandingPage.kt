package ru.brarivex.android.domain.model.banner

/**
 * The products list is untyped, so its element types are not checked here.
 */
data class LandingPage(
    val title: String,
    val text: String?,
    val image: String,
    val products: List<*>,
    val expandBlocks: List<ExpandBlock>?,
) {

    data class ExpandBlock(
        val title: String,
        val text: String,
        val isVisible: Boolean
    )
}
