/*
 * Records a button's measured size and its colored and personal flags.
 */
package taldavel.sdk.sberpaysdk.view.model

data class SberButtonDesignModel(
    var width: Int? = null,
    var height: Int? = null,
    val isColored: Boolean = false,
    val isPersonal: Boolean = false,
)
