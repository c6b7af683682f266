/*
 * A Moxy view that shows a referral's title, promocode and text, and shares its share message
 * through the system chooser. Dagger injects the router and presenter in onCreate, and
 * providePresenter hands that injected presenter to Moxy. The presenter drives the loading and
 * connection-error overlays. The retry button and showConnectionError both ask it to load the
 * referral again.
 */
package ru.brarivex.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentReferralBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.user.Referral
import ru.brarivex.android.presenter.ReferralPresenter
import ru.brarivex.android.view.ReferralView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class ReferralFragment : BaseFragment(), ReferralView {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    @InjectPresenter
    lateinit var presenter: ReferralPresenter

    private val binding: FragmentReferralBinding by createViewBindingDelegate(FragmentReferralBinding::bind)

    @ProvidePresenter
    fun providePresenter(): ReferralPresenter = presenter

    private fun shareText(text: String) {
        val intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
            putExtra(Intent.EXTRA_TEXT, text)
        }

        // The chooser makes the user pick the target app each time. FLAG_ACTIVITY_NEW_DOCUMENT
        // lets the receiving activity open as its own entry in recents.
        val chooserIntent = Intent.createChooser(intent, getString(R.string.settings_share_title))
        startActivity(chooserIntent)
    }

    override fun getLayoutId(): Int? = R.layout.fragment_referral

    override fun showReferral(model: Referral) {
        with(binding) {
            titleText.text = model.title
            toolbar.title.text = model.promocode
            subtitleText.text = model.text

            // The text shared is shareMessage, not the shown text. Each call replaces the
            // previous listener.
            button.setOnClickListener {
                shareText(model.shareMessage)
            }
        }
    }


    override fun showLoading(show: Boolean) {
        binding.loading.root.isVisible = show
    }

    /**
     * Instead of showing anything, this reloads the referral. The retry button leads to the same
     * call.
     */
    override fun showConnectionError() {
        presenter.loadReferral()
    }

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        binding.connectionError.root.isVisible = isVisible
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is already set if the base
        // class looks up the presenter while it is being created.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // The toolbar's start icon leaves this screen through the flow router.
            toolbar.startIcon.setOnClickListener{
                router.exit()
            }
            connectionError.retryButton.setOnClickListener {
                showConnectionError()
            }
        }

    }

}
