/*
 * Shows the fragment_dummy layout through BaseFragment's getLayoutId and adds no behaviour.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.R
import ru.brarivex.android.view.base.BaseFragment

class DummyFragment : BaseFragment() {

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_dummy
    }
}
