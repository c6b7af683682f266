/*
 * Groups one header with the product rows shown under it.
 */
package ru.brarivex.android.screens.cart.additionalProductsDialog.models

data class AdditionalGroup(
    val header: AdditionalGroupItem.AdditionalGroupHeader,
    val products: List<AdditionalGroupItem.AdditionalGroupProduct>
)
