package ru.brarivex.android.screens.catalog.catalogitem

import ru.brarivex.android.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.MainActivity
import androidx.lifecycle.ViewModelProvider
import ru.brarivex.android.databinding.ComponentIncludeIngredientsLineBinding
import ru.brarivex.android.databinding.ComponentProductScoresAndInfoBinding
import ru.brarivex.android.databinding.ComponentRatingBinding
import ru.brarivex.android.databinding.FragmentCartItemBinding
import ru.brarivex.android.databinding.ItemComplementModifierBinding
import ru.brarivex.android.screens.cart.CartHost
import ru.brarivex.android.screens.cart.cartitem.viewmodel.CartItemViewModel
import ru.brarivex.android.screens.delivery.DeliveryHost
import ru.brarivex.android.screens.order.OrderSupport
import ru.brarivex.android.view.fragment.CatalogDriver
import ru.brarivex.android.view.fragment.RatingOrderTest

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class ProductCardTest {

    /** The card opened from the catalog's row of [name]; third, what that row showed. */
    private fun openCard(name: String): Triple<MainActivity, FragmentCartItemBinding, List<String>> {
        val (activity, catalog) = CatalogDriver.open()
        val row = CatalogDriver.rowWith(CatalogDriver.binding(catalog).rvItems, name)
        val shown = AppHost.visibleTexts(row)
        row.tap()
        AppHost.settle()
        return Triple(activity, FragmentCartItemBinding.bind(shownCard(activity).requireView()), shown)
    }

    /** The product card on screen. */
    private fun shownCard(activity: MainActivity) =
        AppHost.all(activity.supportFragmentManager).filterIsInstance<CartItemFragment>().first { it.isResumed }

    /** Calories, proteins, fats and carbohydrates of a nutrition line, which must be on screen. */
    private fun nutrition(line: ComponentIncludeIngredientsLineBinding): List<String> {
        assertTrue(line.root.isShown)
        return listOf(line.tvKcal, line.tvProteins, line.tvFats, line.tvCarbohydrates).map { it.text.toString() }
    }

    @Test
    fun cardPriceAndNutritionFollowTheChosenSizeAndItGoesToTheCart() {
        val (activity, binding, row) = openCard("Маргарита")
        // The list shows the smallest size's price, as the card and the cart price it.
        assertTrue(row.toString(), "520 ₽" in row)
        assertEquals("Маргарита", binding.titleView.text.toString())
        val before = binding.actionButton.text.toString()
        assertTrue(before, before.contains("520"))
        // The dish's nutrition per 100 g and per serving, and an addition's weight on its row.
        assertEquals(listOf("200", "9", "7.5", "25"), nutrition(binding.productConsist.firstLine))
        assertEquals(listOf("900", "40.5", "33.8", "112.5"), nutrition(binding.productConsist.secondLine))
        val cheese = AppHost.visibleTexts(CatalogDriver.rowWith(binding.recyclerView, "Двойной сыр"))
        assertTrue(cheese.toString(), "60 г" in cheese)

        // The size shows with its price after the name, as "33 см / 700 ₽".
        AppHost.clickText(binding.recyclerView, AppHost.visibleTexts(binding.recyclerView).first { it.startsWith("33 см") })
        assertTrue(binding.actionButton.text.toString(), binding.actionButton.text.contains("700"))
        // The header takes the chosen size's own weight and nutrition (its view draws the scores alone).
        val card = shownCard(activity)
        val info = ViewModelProvider(card, card.viewModelFactory)[CartItemViewModel::class.java].getHeaderData().value!!.scoresAndInfo.info!!
        assertEquals(listOf("780 г", "1560", "200"), listOf(info.weight, info.calories, info.calories100))

        val mark = AppHost.backend.requests().size
        binding.actionButton.tap()
        AppHost.settle()
        assertTrue(CatalogDriver.requestsSince(mark).toString(), CatalogDriver.requestsSince(mark).any { it.startsWith("POST /api/cart/product") })
        assertNull(AppHost.find<CatalogPreviewDialog>(activity))
        CartHost.openCart(activity)
        val cart = OrderSupport.texts(activity)
        assertTrue(cart.toString(), "700 ₽" in cart)
    }

    @Test
    fun aPlainDishCostsItsOwnPriceOnTheCardAndInTheCart() {
        val (activity, binding) = openCard("Филадельфия")
        assertEquals("590 ₽", binding.actionButton.text.toString())

        binding.actionButton.tap()
        AppHost.settle()
        CartHost.openCart(activity)
        val cart = OrderSupport.texts(activity)
        assertTrue(cart.toString(), "590 ₽" in cart)
    }

    @Test
    fun anAdditionStopsAtItsOwnLimitWithThePriceFollowing() {
        val (_, binding) = openCard("Маргарита")
        fun cheese() = ItemComplementModifierBinding.bind(CatalogDriver.rowWith(binding.recyclerView, "Двойной сыр"))

        // The row shows the addition's name and price, each whole on its line beside the picture.
        with(cheese()) {
            assertEquals("Двойной сыр", title.text.toString())
            assertEquals("90 ₽", label.text.toString())
            for (view in listOf(title, label)) {
                assertTrue("${view.text}: ${view.width} px wide", view.isShown && view.width >= view.paint.measureText(view.text.toString()))
            }
        }

        // With none taken, the only enabled button is the one that adds.
        val plusId = listOf(cheese().primaryButton, cheese().secondaryButton).single { it.isEnabled }.id
        repeat(3) {
            cheese().root.findViewById<android.view.View>(plusId)!!.tap()
            AppHost.settle(10)
        }

        assertEquals("2", cheese().description.text.toString())
        assertFalse(cheese().root.findViewById<android.view.View>(plusId)!!.isEnabled)
        assertTrue(binding.actionButton.text.toString(), binding.actionButton.text.contains("700"))
    }

    /** Two berries make the largest minimum, but the syrup group still asks for its own choice: the drink waits for it. */
    @Test
    fun eachRequiredGroupNeedsItsOwnCountBeforeTheDishGoesToTheCart() {
        val (activity, binding) = openCard("Молочный коктейль")
        fun take(name: String) {
            ItemComplementModifierBinding.bind(CatalogDriver.rowWith(binding.recyclerView, name)).secondaryButton.tap()
            AppHost.settle(10)
        }
        take("Малина")
        take("Черника")

        val mark = AppHost.backend.requests().size
        binding.actionButton.tap()
        AppHost.settle()
        assertTrue(CatalogDriver.requestsSince(mark).toString(), CatalogDriver.requestsSince(mark).none { it.startsWith("POST /api/cart/product") })
        assertNotNull(AppHost.find<CatalogPreviewDialog>(activity))
        val syrup = AppHost.visibleTexts(CatalogDriver.rowWith(binding.recyclerView, "Сироп"))
        assertTrue(syrup.toString(), "Выберите ещё 1" in syrup)

        take("Карамельный")
        binding.actionButton.tap()
        AppHost.settle()
        assertTrue(CatalogDriver.requestsSince(mark).toString(), CatalogDriver.requestsSince(mark).any { it.startsWith("POST /api/cart/product") })
    }

    @Test
    fun aKitchenCommentChosenUnderItsTitleGoesWithTheProductToTheCart() {
        val (_, binding) = openCard("Пепперони")
        val shown = AppHost.visibleTexts(binding.ingredients.root)
        assertEquals(shown.toString(), listOf("Комментарий для кухни", "Без лука", "Поострее"), shown)

        AppHost.clickText(binding.ingredients.rvExcludeIngredients, "Без лука")
        binding.actionButton.tap()
        AppHost.settle()
        val line = DeliveryHost.backendCart().getAsJsonArray("products").map { it.asJsonObject }.single { it.get("id").asInt == 202 }
        assertEquals(listOf("Без лука"), line.getAsJsonArray("kitchen_comment").map { it.asJsonObject.get("title").asString })
    }

    @Test
    fun aDishRatedGoodInOneOrderAndBadInAnotherShowsItsAverageAndSharesOnTheCard() {
        val rater = AppHost.launch().get()
        val phone = AppHost.freshPhone()
        // Each order's rating screen scores the order and, on its row, the dish.
        for (dishScore in listOf("Отлично", "Плохо")) {
            val (_, rating) = RatingOrderTest.openRating(rater, phone)
            ComponentRatingBinding.bind(rating.ratingBar.getChildAt(0)).ratingStar5.tap()
            // the details list opens under the stars
            AppHost.settle()
            AppHost.clickText(rating.tagsList, dishScore)
            rating.submitButton.tap()
            AppHost.settle()
        }

        val (_, binding) = openCard("Филадельфия")
        val scores = ComponentProductScoresAndInfoBinding.bind(binding.scoresAndInfo)
        assertEquals("5.0", scores.titleText.text.toString())
        assertTrue(scores.titleText.isShown && !scores.layoutProductScores.isShown)
        scores.badgeFrame.tap()
        AppHost.settle(5)
        // Good, medium and bad shares, then the votes.
        assertTrue(scores.layoutProductScores.isShown)
        assertEquals(listOf("50%", "0%", "50%"), listOf(scores.positivePercentText, scores.neutralPercentText, scores.negativePercentText).map { it.text.toString() })
        assertTrue(scores.countText.text.toString(), scores.countText.isShown && scores.countText.text.contains("2"))
    }
}
