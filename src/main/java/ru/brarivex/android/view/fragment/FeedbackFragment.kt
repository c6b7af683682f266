/*
 * Collects a name and a message for support and sends them through FeedbackPresenter. Every edit
 * in either field is pushed to the presenter at once, so the presenter holds the current text when
 * the send button calls sendFeedback. Results come back through the FeedbackView overrides:
 * showLoading toggles the progress overlay, and onSuccess hides the keyboard, shows a confirmation
 * snackbar and leaves through the router. The presenter is injected from MainComponent, and Moxy's
 * binder takes that same instance from createPresenter.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentFeedbackGeneralBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.presenter.FeedbackPresenter
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.view.FeedbackView
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class FeedbackFragment : BaseFragment(), FeedbackView {

    @Inject @InjectPresenter lateinit var presenter: FeedbackPresenter
    @Inject lateinit var router: FlowRouter
    private val binding by createViewBindingDelegate(FragmentFeedbackGeneralBinding::bind)

    companion object {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_feedback_general
    }

    /**
     * Injection comes before super.onCreate, as in DonationFragment. createPresenter returns the
     * injected field, and reading a lateinit field before it is set throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val applicationComponent: MainComponent = getComponent(MainComponent::class.java)
        applicationComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.feedbackToolbar.title.text = getString(R.string.button_support_message)
        binding.feedbackToolbar.startIcon.setOnClickListener { onBackClick(it) }
        binding.feedbackBtn.setOnClickListener { onSendClick(it) }

        binding.feedbackName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A null Editable becomes an empty string, so the presenter always gets a non-null
                // name.
                presenter.setFeedbackName(s?.toString().orEmpty())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        binding.feedbackText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                presenter.setFeedbackText(s?.toString().orEmpty())
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onSuccess() {
        KeyboardUtils.hideKeyboard(activity)
        CustomSnackBar.showResource(this, R.string.message_pin_sent, 0)
        closeScreen()
    }

    override fun showLoading(value: Boolean) {
        binding.feedbackProgress.root.visibility = if (value) View.VISIBLE else View.GONE
    }

    @ProvidePresenter
    @Suppress("unused")
    fun createPresenter() = presenter

    private fun closeScreen() {
        router.exit()
    }

    /**
     * Back hides the keyboard, then exits without sending anything.
     */
    private fun onBackClick(view: View) {
        KeyboardUtils.hideKeyboard(activity)
        closeScreen()
    }

    private fun onSendClick(view: View) {
        KeyboardUtils.hideKeyboard(activity)
        presenter.sendFeedback()
    }
}
