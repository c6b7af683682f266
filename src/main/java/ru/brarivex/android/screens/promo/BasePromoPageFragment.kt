/*
 * Empty abstract base for promo page fragments; it adds nothing to BaseFragment.
 */
package ru.brarivex.android.screens.promo

import ru.brarivex.android.view.base.BaseFragment

abstract class BasePromoPageFragment : BaseFragment() {
}
