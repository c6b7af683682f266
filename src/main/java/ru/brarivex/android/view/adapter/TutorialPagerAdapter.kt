/*
 * Supplies four onboarding pages to a view pager, each a TutorialFragment built from a drawable
 * and an integer chosen by position. A separate static map holds one title per page index, for
 * callers to read alongside the pages. The behavior flag passed to the base adapter resumes only
 * the page currently shown.
 */
package ru.brarivex.android.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import ru.brarivex.android.R
import ru.brarivex.android.view.fragment.TutorialFragment

class TutorialPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return 4
    }

    /**
     * Positions 1 and 3 pass the same second argument, and any position outside 0 to 2 falls to
     * the fourth page.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> TutorialFragment.newInstance(R.drawable.image_onboarding_first, 2131100586)
            1 -> TutorialFragment.newInstance(R.drawable.image_onboarding_second, 2131100500)
            2 -> TutorialFragment.newInstance(R.drawable.image_onboarding_third, 2131100696)
            else -> TutorialFragment.newInstance(R.drawable.image_onboarding_fourth, 2131100500)
        }
    }

    companion object {
        /**
         * Keys 0 to 3 line up with the positions getItem serves. getPageTitles hands out this same
         * HashMap instance, so a change made by one caller is seen by every caller.
         */
        private val pageTitles = hashMapOf(
                0 to "Отслеживание статуса",
                1 to "Живой чат",
                2 to "Бонусная система",
                3 to "Исключение ингредиентов"
        )

        fun getPageTitles(): HashMap<Int, String> {
            return pageTitles
        }
    }
}
