/*
 * Drives the order-rating screen, which shows an order's stored score or an editable star bar,
 * reason chips, product ratings, a comment field and attached photos, and then submits the
 * assessment. The Moxy presenter loads the order and pushes it back through the RatingOrderView
 * callbacks (showOrder, renderRating, renderRatingNPS, navigateToPayment). The ViewModel owns the
 * photo list and the loading/error state, which the fragment observes as LiveData. Photos arrive
 * as fragment results from the attach and preview dialogs. The order id travels in the arguments
 * and reaches the presenter through createPresenter, which hands back the Dagger-injected
 * instance, so injection must happen before Moxy asks for it.
 */
package ru.brarivex.android.view.fragment

import android.animation.LayoutTransition
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentOrderRatingBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.Order
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.model.PaymentTypeModel
import ru.brarivex.android.domain.model.RatingProduct
import ru.brarivex.android.presenter.RatingOrderPresenter
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.formatWithPattern
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.view.RatingOrderView
import ru.brarivex.android.view.adapter.RatingNPSAdapter
import ru.brarivex.android.view.adapter.RatingOrderPhotoAdapter
import ru.brarivex.android.view.adapter.RatingProductsAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.NoConnectionView
import ru.brarivex.android.view.base.viewBinding
import ru.brarivex.android.view.dialog.AttachPhotoDialog
import ru.brarivex.android.view.dialog.PreviewPhotoDialog
import ru.brarivex.android.viewmodels.RatingOrderViewModel
import ru.brarivex.android.viewmodels.states.ListOfPhotoState
import ru.brarivex.android.viewmodels.states.ScreenState
import timber.log.Timber

/**
 * View methods reach widgets through the binding, so they only work while the fragment's view
 * exists.
 */
class RatingOrderFragment : BaseFragment(), RatingOrderView, NoConnectionView {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var router: FlowRouter

    /**
     * This field is set by Dagger and also written by the Moxy binder, which gets this same
     * instance from createPresenter.
     */
    @Inject @InjectPresenter lateinit var presenter: RatingOrderPresenter

    private val bindingDelegate = viewBinding(FragmentOrderRatingBinding::bind)
    private val binding by bindingDelegate

    /**
     * One dialog instance is reused for every attach request, and renderPhotos dismisses it once
     * the photo limit is reached.
     */
    private val attachPhotoDialog = AttachPhotoDialog()
    /**
     * Both adapters are created on their first non-empty render and kept for the fragment's
     * lifetime. They are reattached when a recreated RecyclerView has no adapter.
     */
    private var productsAdapter: RatingProductsAdapter? = null
    private var npsAdapter: RatingNPSAdapter? = null
    private lateinit var photoAdapter: RatingOrderPhotoAdapter

    /**
     * The ViewModel is created lazily so that viewModelFactory is read only after injection in
     * onCreate.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(RatingOrderViewModel::class.java)
    }

    /**
     * Set from order.canScore in showOrder, where true makes the rating bar editable. Adapters
     * receive it only when they are constructed, so later changes don't reach adapters that
     * already exist.
     */
    private var ratingSent = false

    companion object {
        fun newInstance(orderId: Int): RatingOrderFragment {
            return RatingOrderFragment().apply {
                // This key must match the one createPresenter reads.
                arguments = bundleOf(
                    "ru.brarivex.android.extra.ORDER_ID" to orderId
                )
            }
        }

        /**
         * The pattern writes the month as a full name, rendered in the order's display time zone.
         */
        private const val dateFormat = "dd MMMM yyyy"
    }

    override fun getLayoutId() = R.layout.fragment_order_rating

    /**
     * The arguments must be present, or requireArguments throws. A missing id becomes
     * Int.MIN_VALUE.
     */
    fun createPresenter(): RatingOrderPresenter {
        presenter.setOrderId(requireArguments().getInt("ru.brarivex.android.extra.ORDER_ID", Int.MIN_VALUE))
        return presenter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first because setupResultHandlers and the lazy viewModel depend on
        // injected fields. Result listeners are registered once per fragment, not once per view.
        getComponent(MainComponent::class.java).inject(this)
        setupResultHandlers()

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        setupPhotoAdapter()

        binding.tagsList.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.isNestedScrollingEnabled = false
        }
        binding.photosList.let {
            it.layoutManager = LinearLayoutManager(activity)
            it.isNestedScrollingEnabled = false
            (it.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        }

        binding.toolbar.startIcon.setOnClickListener { exit() }
        binding.toolbar.title.text = getString(R.string.rating_toolbar_title)

        // This animates the container's size when children such as the comment or footer toggle
        // their visibility.
        binding.sendContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)

        // This is only the initial listener, because renderPhotos replaces it on every photo state
        // with one that checks the limit.
        binding.mediaContainer.setOnClickListener {
            attachPhotoDialog.show(parentFragmentManager, "AttachPhotoDialog")
        }
        binding.ratingComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The clear button is shown only while the comment has text.
                binding.btnClearMessage.visibility = if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.submitButton.setOnClickListener {
            // Rating and comment are read at click time. presenter::submitRating is passed along as
            // the callback.
            viewModel.sendAssessment(
                requireContext().contentResolver,
                binding.ratingBar.currentRating,
                binding.ratingComment.text.toString(),
                presenter::submitRating
            )
        }

        binding.btnClearMessage.setOnClickListener {
            // Clearing the text fires onTextChanged with empty text, which hides this button
            // again.
            binding.ratingComment.text = null
        }

        binding.nextButton.setOnClickListener {
            presenter.showOrderInfo()
        }
    }

    private fun observeViewModel() {
        // `state` carries the photo list, while getState() carries loading and error state. Both
        // are bound to the view lifecycle.
        viewModel.state.observe(viewLifecycleOwner) {
            renderPhotos(it.listOfPhotoState)
        }
        viewModel.getState().observe(viewLifecycleOwner) {
            renderScreenState(it)
        }
    }

    private fun setupResultHandlers() {
        // The attach dialog returns a single Uri, and a result without one is ignored.
        setFragmentResultListener("rating_order.RESULT_KEY.ATTACH_PHOTO") { _, data ->
            data.getParcelableCompat("ru.brarivex.android.EXTRA.PHOTO_URI", Uri::class.java)?.let { uri ->
                viewModel.addPhoto(uri)
            }
        }
        // Every URI in the preview dialog's result is removed from the ViewModel's photo list.
        setFragmentResultListener("rating_order.RESULT_KEY.PREVIEW_PHOTO") { _, data ->
            PreviewPhotoDialog.readUriList(data).forEach { uri ->
                viewModel.removePhoto(uri)
            }
        }
    }

    private fun setupPhotoAdapter() {
        // Removal goes straight to the ViewModel, and tapping a photo opens the preview at its
        // position.
        photoAdapter = RatingOrderPhotoAdapter(
            viewModel::removePhoto,
            ::launchPhotosPreview
        )

        binding.listOfPhoto.adapter = photoAdapter
    }

    private fun launchPhotosPreview(position: Int) {
        // This does nothing unless the list is NotEmpty. The photos are copied with toList before
        // being passed to the dialog.
        val photos = (viewModel.state.value?.listOfPhotoState as? ListOfPhotoState.NotEmpty)?.data ?: return
        val dialog = PreviewPhotoDialog.newInstance(
            getString(R.string.attached_photo_preview),
            photos.toList(),
            position)

        dialog.show(parentFragmentManager, "PreviewPhotoDialog")
    }

    private fun renderPhotos(state: ListOfPhotoState) {
        val hasPhoto = state is ListOfPhotoState.NotEmpty
        // NotEmpty.Filled marks the limit. Empty and any other NotEmpty state still allow
        // attaching.
        val attachMoreAvailable = state !is ListOfPhotoState.NotEmpty.Filled

        binding.listOfPhoto.isVisible = hasPhoto
        binding.attachPhotoHint.isGone = hasPhoto

        // The listener is rebuilt on each render so that it captures the current
        // attachMoreAvailable value.
        binding.mediaContainer.setOnClickListener {
            if (attachMoreAvailable) {
                attachPhotoDialog.show(parentFragmentManager, "AttachPhotoDialog")
            } else {
                AlertDialog.Builder(requireContext())
                    .setTitle(R.string.attached_photos_max)
                    .setMessage(R.string.attached_photos_max_message)
                    .setPositiveButton(R.string.dialog_ok) { dialogInterface, _ -> dialogInterface.dismiss() }
                    .show()
            }
        }
        // On Empty the adapter keeps its last items, but the list itself is hidden.
        if (state is ListOfPhotoState.NotEmpty) {
            photoAdapter.submitList(state.data.toList())
            if (!attachMoreAvailable) {
                // An attach dialog that is still open when the limit is reached gets closed.
                attachPhotoDialog.dismiss()
            }
        }
    }

    private fun renderScreenState(state: ScreenState) {
        when (state) {
            is ScreenState.Error -> {
                // An Error without a throwable calls hideError, which shows the loading-error
                // message.
                state.throwable?.let { t ->
                    showException(t)
                } ?: hideError()
            }
            else -> Unit
        }
        // Any state other than Loading, including Error, hides the indicator.
        showLoading(state is ScreenState.Loading)
    }

    override fun renderRating(items: List<*>?) {
        // The interface passes List<*>, so items are filtered by type. A null or empty result
        // hides the list.
        val items = items?.filterIsInstance<RatingProduct>()
        if (items.isNullOrEmpty()) {
            binding.tagsList.isGone = true
            return
        } else {
            // Only visible products are shown, and if every product is hidden the list is hidden
            // as well.
            val visibleItems = items.filter { it.visible }
            if (visibleItems.isEmpty()) {
                binding.tagsList.isGone = true
                return
            } else {
                binding.tagsList.isVisible = true
            }
            if (productsAdapter == null) {
                productsAdapter = RatingProductsAdapter(visibleItems, ratingSent)
                binding.tagsList.adapter = productsAdapter
                // Each rating change emitted by the adapter is forwarded to the presenter. The
                // subscription is held in disposables.
                disposables.add(productsAdapter!!.subject
                    .subscribe { event ->
                        Timber.d("Update event %s", event.toString())
                        presenter.updateProductRating(event.product)
                    }
                )
            } else {
                // After view recreation the RecyclerView is new, so the retained adapter is
                // attached again before it is updated.
                if (binding.tagsList.adapter == null) {
                    binding.tagsList.adapter = productsAdapter
                }
                productsAdapter!!.updateProducts(visibleItems)
                Timber.d("items: %d", visibleItems.size)
            }
        }
    }

    override fun renderRatingNPS(items: List<*>) {
        // Unlike renderRating, an empty list returns without hiding photosList, so the visibility
        // set by the caller stands.
        val items = items.filterIsInstance<Order.OrderScoreDetail>()
        if (items.isNullOrEmpty()) {
            return
        } else {
            if (npsAdapter == null) {
                npsAdapter = RatingNPSAdapter(items, ratingSent)
                binding.photosList.adapter = npsAdapter
            } else {
                if (binding.photosList.adapter == null) {
                    binding.photosList.adapter = npsAdapter
                }
                // The update is posted to run after the current work on the list's message queue
                // rather than immediately.
                binding.photosList.post {
                    npsAdapter!!.updateScores(items)
                }
                Timber.d("items: %d", items.size)
            }
        }
    }

    override fun hideError() {
        showMessage(R.string.alert_loading_error)
    }

    override fun showLoading(value: Boolean) {
        binding.loadingIndicator.root.isVisible = value
    }

    override fun exit() {
        // The order id and the presenter's scoreValue are published before leaving, so the screen
        // underneath can read the result.
        setFragmentResult(
            "rating_order.score_order", bundleOf(
                "rating_order.score_order_id" to presenter.getOrderId(),
                "rating_order.score_order_value" to presenter.scoreValue
            )
        )
        router.exit()
    }

    override fun showOrder(order: Order) {
        // creationDate must be non-null here.
        binding.toolbar.title.text = String.format(
            getString(R.string.order_number_with_date),
            order.creationDate!!.formatWithPattern(dateFormat, order.displayTimeZone)
        )

        ratingSent = order.canScore

        // emptyContainer is visible exactly when the order can be scored.
        binding.emptyContainer.isVisible = ratingSent

        // With no orderScore, or with both detail lists empty, the screen is read-only. It shows
        // the stored score if there is one, hides the hint, details and comment, shows the footer
        // and stops.
        if (order.orderScore == null ||
            (order.orderScore!!.details.isEmpty() && order.orderScore!!.posDetails.isEmpty())
        ) {
            binding.ratingBar.let {
                val score = order.orderScore?.score
                if (score != null) {
                    it.isVisible = true
                    it.indicator = true
                    it.setRating(score)
                } else {
                    it.isVisible = false
                }
            }

            binding.submitHint.isGone = true
            binding.photosList.isGone = true
            binding.commentContainer.isGone = true
            binding.footerContainer.isVisible = true

            return
        } else {
            // The next (payment) button appears only when the score offers payment types.
            binding.nextButton.isVisible = order.orderScore!!.paymentTypes.isNotEmpty()
        }

        if (ratingSent) {
            binding.ratingBar.isVisible = true
            binding.ratingBar.indicator = false
            // For example, a tap of 4 with details present shows those details with the positive
            // hint, while a tap of 2 gets the negative hint. A tap of 5 uses posDetails with the
            // excellent hint. A 5 with no posDetails, or a lower score with no details, hides the
            // hint and the list. Every tap reveals the comment and footer.
            binding.ratingBar.clickListener = { score ->
                if (order.orderScore!!.details.isNotEmpty() && score < 5) {
                    renderRatingNPS(order.orderScore!!.details)
                    binding.submitHint.setText(
                        if (score > 2) R.string.submit_subtitle_positive else R.string.submit_subtitle_negative
                    )
                    binding.submitHint.isVisible = true
                    binding.photosList.isVisible = true
                } else if (order.orderScore!!.posDetails.isNotEmpty() && score == 5) {
                    renderRatingNPS(order.orderScore!!.posDetails)
                    binding.submitHint.setText(R.string.submit_subtitle_excellent)
                    binding.submitHint.isVisible = true
                    binding.photosList.isVisible = true
                } else {
                    binding.submitHint.isGone = true
                    binding.photosList.isGone = true
                }
                binding.commentContainer.isVisible = true
                binding.footerContainer.isVisible = true
            }
        } else {
            // This is the read-only display: the stored score sits on a locked bar dimmed to half
            // opacity.
            binding.ratingBar.indicator = true
            order.orderScore!!.score?.let { binding.ratingBar.setRating(it) }
            binding.ratingBar.alpha = 0.5f

            binding.submitHint.isGone = true
            binding.photosList.isGone = true

            // A null score or one below 1 hides the bar entirely.
            if (order.orderScore!!.score != null && order.orderScore!!.score!! >= 1) {
                binding.ratingBar.isVisible = true

                if (order.orderScore!!.score!! == 5) {
                    if (order.orderScore!!.posDetails.isNotEmpty()) {
                        renderRatingNPS(order.orderScore!!.posDetails)
                        binding.submitHint.setText(R.string.submit_subtitle_excellent)
                        binding.submitHint.isVisible = true
                        binding.photosList.isVisible = true
                    }
                } else {
                    // The hint text is set even when details are empty, but in that case it stays
                    // hidden.
                    binding.submitHint.setText(
                        if (order.orderScore!!.score!! > 2) R.string.submit_subtitle_positive else R.string.submit_subtitle_negative
                    )
                    if (order.orderScore!!.details.isNotEmpty()) {
                        renderRatingNPS(order.orderScore!!.details)
                        binding.submitHint.isVisible = true
                        binding.photosList.isVisible = true
                    }
                }

                // A stored comment is shown in a disabled field, up to 10 lines long. Without one,
                // the comment container keeps its current visibility.
                if (!order.orderScore!!.comment.isNullOrEmpty()) {
                    binding.ratingComment.isEnabled = false
                    binding.ratingComment.setText(order.orderScore!!.comment)
                    binding.ratingComment.maxLines = 10
                    binding.commentContainer.isVisible = true
                }
            } else {
                binding.ratingBar.isGone = true
            }
        }
    }

    override fun setConnectionStatus(value: Boolean) {
        // The banner shows when value is true, and its retry button reloads the order through the
        // presenter.
        binding.connectionError.errorContainer.isVisible = value

        binding.connectionError.retryButton.setOnClickListener {
            presenter.loadOrder()
        }
    }

    override fun navigateToPayment(orderId: Int, types: List<*>) {
        // Only PaymentTypeModel items are passed on to the tips screen.
        router.navigateTo(Screens.tipsScreen(orderId, types.filterIsInstance<PaymentTypeModel>()))
    }
}
