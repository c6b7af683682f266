/*
 * Handles the outcome of a product lookup. On success it opens a catalog preview dialog for itemId
 * and logs the screen transition. On failure it shows a not-found snack bar.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.R
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.screens.catalog.catalogitem.CatalogPreviewDialog
import ru.brarivex.android.util.CustomSnackBar

internal class ProductPreviewCallback(private val itemId: Int, private val orderInfoFragment: OrderInfoFragment) :
    (Boolean, CatalogItemModel) -> Unit {

    override fun invoke(successful: Boolean, product: CatalogItemModel) {
        if (successful) {
            // The looked-up product is not passed on; the dialog is built from itemId alone.
            val dialog = CatalogPreviewDialog.newInstanceForCategory(itemId, "", true)
            orderInfoFragment.analyticsUtility.sendScreenTransition(
                orderInfoFragment.javaClass.canonicalName,
                dialog.javaClass.canonicalName
            )
            dialog.show(orderInfoFragment.childFragmentManager, "CatalogPreviewDialog")
        } else {
            CustomSnackBar.showTitled(orderInfoFragment, orderInfoFragment.getString(R.string.product_not_found))
        }
    }
}
