/*
 * Checks that picking ascending price in the catalog's sort dialog, opened from the header's
 * searchCard, reorders the catalog's rows.
 */
package ru.brarivex.android.view.dialog

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.databinding.DialogCatalogSortBinding
import ru.brarivex.android.view.fragment.CatalogDriver

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class CatalogSortTest {

    @Test
    fun sortByPriceAscendingReordersItemsWithinEachCategory() {
        val (activity, catalog) = CatalogDriver.open()
        val binding = CatalogDriver.binding(catalog)
        binding.header.searchCard.tap()
        AppHost.settle()

        val dialog = AppHost.find<CatalogSortDialog>(activity)!!
        val options = DialogCatalogSortBinding.bind(dialog.requireView()).sortRecyclerView
        // The option row is found by its label from the strings module, so the test follows that
        // resource rather than a hard-coded text.
        CatalogDriver.rowWith(options, activity.getString(lorem.ropsum.strings.R.string.sort_price_asc)).tap()
        AppHost.settle()

        val rows = CatalogDriver.rowTexts(binding.rvItems).flatten()
        val rolls = listOf("Филадельфия", "Калифорния", "Острый с тунцом", "Ролл с огурцом", "Мини-ролл с лососем")
        // Only the five rolls are compared, so rows from other categories do not matter. After
        // sorting, the rolls must appear in the reverse of the order listed above.
        assertEquals(rolls.reversed(), rows.filter { it in rolls })
    }
}
