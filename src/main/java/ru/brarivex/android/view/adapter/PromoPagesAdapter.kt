/*
 * Supplies a ViewPager2 with one fragment per promo page and picks the fragment class from each
 * page's runtime type.
 */
package ru.brarivex.android.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.brarivex.android.model.banner.PromoPageModel
import ru.brarivex.android.model.banner.util.BasePromoPage
import ru.brarivex.android.screens.promo.userYearReview.UserYearReviewFragment
import ru.brarivex.android.view.fragment.PromoPageFragment

class PromoPagesAdapter(
    fa: Fragment,
    private val items: List<BasePromoPage>
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int = items.size

    override fun createFragment(position: Int): Fragment {
        val item = items[position]
        // Only PromoPageModel entries pass their data into a fragment. Any other BasePromoPage
        // subtype gets a new UserYearReviewFragment built without arguments.
        return if (item is PromoPageModel) {
            PromoPageFragment.newInstance(item)
        } else {
            UserYearReviewFragment()
        }
    }
}
