/*
 * Displays a tips receipt for one order in a WebView and lets the user share the receipt's address
 * as plain text. The order id travels from newInstance through the arguments bundle into
 * createPresenter, which passes it to the injected presenter. The presenter then drives the screen
 * through showLoading, showReceipt and showErrorView. showReceipt also records the URL that the
 * share button later sends.
 */
package ru.brarivex.android.view.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentOrderTipsReceiptBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.presenter.TipsReceiptPresenter
import ru.brarivex.android.view.TipsReceiptView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class TipsReceiptFragment : BaseFragment(), TipsReceiptView {

    companion object {
        /**
         * The key written here must match the one createPresenter reads; a fragment built without
         * this factory gets Int.MIN_VALUE as its order id.
         */
        fun newInstance(orderId: Int): Fragment =
            TipsReceiptFragment().apply {
                arguments = Bundle().apply {
                    putInt("ru.brarivex.android.extra.ORDER_ID", orderId)
                }
            }
    }

    private val binding by createViewBindingDelegate(FragmentOrderTipsReceiptBinding::bind)

    @Inject
    @InjectPresenter
    lateinit var presenter: TipsReceiptPresenter

    @Inject
    lateinit var router: FlowRouter

    /**
     * Stays null until showReceipt runs, so a share tap before that puts a null text extra in the
     * intent.
     */
    private var currentUrl: String? = null

    override fun getLayoutId() = R.layout.fragment_order_tips_receipt

    @ProvidePresenter
    fun createPresenter(): TipsReceiptPresenter {
        val orderId = arguments?.getInt("ru.brarivex.android.extra.ORDER_ID", Int.MIN_VALUE) ?: Int.MIN_VALUE
        presenter.setOrderId(orderId)

        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so that the lateinit presenter and router are set
        // before createPresenter reads the presenter.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.apply {
            endIcon.setOnClickListener(::onBackClick)
            title.setText(getString(R.string.tips_receipt))
        }
        binding.button.setOnClickListener(::onShareClick)
    }

    override fun showReceipt(url: String) {
        currentUrl = url

        binding.contentLayout.setVisibility(View.VISIBLE)

        // Scripts, DOM storage and script-opened windows are enabled before loadUrl, so the first
        // load of the page already runs with them.
        binding.webView.settings.setJavaScriptEnabled(true)
        binding.webView.settings.setDomStorageEnabled(true)
        binding.webView.settings.setJavaScriptCanOpenWindowsAutomatically(true)

        binding.webView.loadUrl(url)
    }

    override fun showLoading(value: Boolean) {
        binding.loading.root.setVisibility(if (value) View.VISIBLE else View.GONE)
    }

    override fun showErrorView() {
        binding.container.setVisibility(View.VISIBLE)
    }

    private fun onBackClick(view: View) {
        router.exit()
    }

    private fun onShareClick(view: View) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
            putExtra(Intent.EXTRA_TEXT, currentUrl)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.tips_receipt)))
    }
}
