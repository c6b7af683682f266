/*
 * Walks from the side menu to the phone input screen, then through the link in its hint to the
 * agreement page. It checks the page's title, the backend request for page 2, and that the page
 * shows without a submit button.
 */
package ru.brarivex.android.view.fragment

import ru.brarivex.android.tap
import android.text.Spanned
import android.text.style.ClickableSpan
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import ru.brarivex.android.AppHost
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentAgreementBinding
import ru.brarivex.android.databinding.FragmentInputPhoneBinding
import ru.brarivex.android.databinding.FragmentNavigationBinding
import ru.brarivex.android.view.fragment.register.InputPhoneFragment

/** Agreements: the policy link under the phone field opens the privacy policy page loaded from the backend. */
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AgreementTest {

    @Test
    fun policyLinkOpensPrivacyPolicy() {
        val activity = AppHost.launch().get()
        val fm = activity.supportFragmentManager
        SideMenu.open(activity)
        // Each single() on these fragment lookups fails if the screen is missing or present twice.
        FragmentNavigationBinding.bind(AppHost.all(fm).filterIsInstance<MainTabsFragment>().single().requireView()).actionButton.tap()
        AppHost.settle(10)
        val hint = FragmentInputPhoneBinding.bind(AppHost.all(fm).filterIsInstance<InputPhoneFragment>().single().requireView()).hintText
        (hint.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(hint) }
        AppHost.settle()
        val page = FragmentAgreementBinding.bind(AppHost.all(fm).filterIsInstance<AgreementFragment>().single().requireView())
        assertEquals(activity.getString(R.string.privacy_policy), page.toolbar.title.text.toString())
        assertTrue(AppHost.backend.requests().contains("GET /api/info/page/2"))
        assertTrue(page.pageView.isShown)
        // The page is only for reading here: the page view is shown and submit is hidden.
        assertTrue(!page.submit.isShown)
    }
}
