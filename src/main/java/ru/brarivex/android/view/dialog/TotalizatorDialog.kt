/*
 * Shows a bottom sliding dialog where the user fills in bets for a totalizator offer and then
 * confirms them. newInstance maps the domain offer into a parcelable model and stores it in the
 * arguments with the order id. onViewCreated reads both back and passes them to the view model's
 * initData. The view model's blocks flow fills the list adapter, its offer flow sets up the header
 * image and list, and its completeMessages flow shows snackbars on the parent fragment. Keyboard
 * insets change the bottom padding and scroll to the selected row.
 */
package ru.brarivex.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.GranularRoundedCorners
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogTotalizatorBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.model.TotalizatorOffer
import ru.brarivex.android.model.TotalizatorOfferModel
import ru.brarivex.android.model.mapper.TotalizatorOfferModelMapper
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.view.adapter.TotalizatorAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.component.bubble.ScreenUtils
import ru.brarivex.android.viewmodels.TotalizatorViewModel

class TotalizatorDialog : BaseBottomSlidingDialog() {

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  /**
   * Lazy so that viewModelFactory is read only after onCreate has injected it; reading it earlier
   * would throw UninitializedPropertyAccessException.
   */
  private val viewModel by lazy {
    ViewModelProvider(this, viewModelFactory)[TotalizatorViewModel::class.java]
  }
  private val binding by createViewBindingDelegate(DialogTotalizatorBinding::bind)
  /**
   * One adapter per dialog instance, reused on every offer emission; row edits go straight to the
   * view model's onBetChange.
   */
  private val adapter by lazy { TotalizatorAdapter(viewModel::onBetChange) }

  override fun layoutResId() = R.layout.dialog_totalizator

  /**
   * Both collectors use the view lifecycle scope, so they stop when the view is destroyed and
   * start again with a new view.
   */
  private fun observeViewModel() {
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.blocks.collect { updateBlocks(it) }
    }
    viewLifecycleOwner.lifecycleScope.launch {
      viewModel.offer.collect { bindOffer(it) }
    }
  }

  private fun updateBlocks(blocks: List<TotalizatorViewModel.OfferBlockHelper>) {
    adapter.submitList(blocks)
  }

  /**
   * Runs on each offer emission. The 15 dp corner radius is converted to pixels for Glide. The
   * header is hidden when the URL is null or blank. The RecyclerView setup is applied again on
   * every emission.
   */
  private fun bindOffer(offer: TotalizatorOfferModel) {
    with(binding) {
      val radius = ScreenUtils.dpToPx(15).toFloat()
      offer.imageHeader?.let { url ->
        GlideApp.with(root)
          .load(url)
          .transform(CenterCrop(), GranularRoundedCorners(radius, radius, radius, radius))
          .into(ivLetsPlay)
      }
      if (offer.imageHeader.isNullOrBlank()) {
        ivLetsPlay.isGone = true
      }
      recyclerView.adapter = adapter
      recyclerView.isNestedScrollingEnabled = false
      recyclerView.layoutManager = LinearLayoutManager(requireContext())
      recyclerView.setHasFixedSize(true)
    }
  }

  private fun setupListeners() {
    binding.button.setOnClickListener(::onConfirmClick)
  }

  /**
   * Passes the localized error_check_all text to saveTotalizatorBet; the outcome comes back
   * through completeMessages, which is collected in onCreateView.
   */
  private fun onConfirmClick(view: View) =
    viewModel.saveTotalizatorBet(getString(R.string.error_check_all))

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate so that viewModelFactory is set before anything can
    // touch viewModel.
    requireComponent(MainComponent::class.java).inject(this)
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_TITLE, R.style.FullScreenDialogStyle)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? {
    // The no-title feature has to be requested before content is attached to the window, so it is
    // done here and not in onViewCreated.
    dialog!!.window?.let {
      it.requestFeature(Window.FEATURE_NO_TITLE)
      it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
    // Collected in the fragment's scope rather than the view's, so it lasts until the fragment is
    // destroyed. Success shows the text on the parent fragment and dismisses; error only shows the
    // text; any other message is ignored.
    lifecycleScope.launch {
      viewModel.completeMessages
        .collect {
          when (it) {
            is TotalizatorViewModel.CompleteMessage.ShowSuccessMessage -> {
              CustomSnackBar.showText(requireParentFragment(), it.message)
              dismiss()
            }
            is TotalizatorViewModel.CompleteMessage.ShowErrorMessage -> {
              CustomSnackBar.showText(requireParentFragment(), it.message)
            }
            else -> Unit
          }
        }
    }
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    observeViewModel()
    slideUp()
    setupListeners()
    arguments?.let {
      // newInstance always stores both keys, so the offer read here is non-null for dialogs built
      // through it.
      val offer = it.getParcelableCompat(KEY_OFFER, TotalizatorOfferModel::class.java)!!
      val id = it.getInt(KEY_ORDER_ID)
      viewModel.initData(offer, id)
    }
  }

  /**
   * topBar holds the keyboard (IME) insets. With the keyboard open at 700 px and a 48 px
   * navigation bar, the scroll padding becomes 700 and the button padding becomes 748. With the
   * keyboard closed, the scroll padding is cleared and the button sits above the navigation bar
   * only.
   */
  override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
    val topBar = insets.getInsets(WindowInsetsCompat.Type.ime())
    val bottomBar = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
    if (topBar.bottom > 0) {
      // total height of the items before the selected position
      var offset = 0
      // For example, with selected position 2 and rows of 120 and 80 px, the offset is 200.
      for (i in 0 until adapter.getSelectedPosition()) {
        offset += binding.recyclerView.getChildAt(i).height
      }
      binding.layoutScroll
        .addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
          override fun onLayoutChange(
            view: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
          ) {
            // The listener removes itself first, so the scroll runs once, on the layout caused by
            // the padding change below. It is registered before setPadding so that it catches that
            // layout.
            view.removeOnLayoutChangeListener(this)
            // scroll to the selected item once the new padding is laid out
            binding.layoutScroll.scrollTo(0, offset)
          }
        })
      binding.layoutScroll.setPadding(
        binding.layoutScroll.paddingLeft,
        binding.layoutScroll.paddingTop,
        binding.layoutScroll.paddingRight,
        topBar.bottom,
      )
      binding.bottomBtnLayout.setPadding(
        binding.bottomBtnLayout.paddingLeft,
        binding.bottomBtnLayout.paddingTop,
        binding.bottomBtnLayout.paddingRight,
        topBar.bottom + bottomBar.bottom,
      )
      placeSlidingContent()
    } else {
      placeSlidingContent()
      binding.layoutScroll.setPadding(
        binding.layoutScroll.paddingLeft,
        binding.layoutScroll.paddingTop,
        binding.layoutScroll.paddingRight,
        0,
      )
      binding.bottomBtnLayout.setPadding(
        binding.bottomBtnLayout.paddingLeft,
        binding.bottomBtnLayout.paddingTop,
        binding.bottomBtnLayout.paddingRight,
        bottomBar.bottom,
      )
    }
    return insets
  }

  companion object {
    private const val KEY_OFFER = "totalizator_offer"
    private const val KEY_ORDER_ID = "totalizator_order_id"

    fun newInstance(orderId: Int, offer: TotalizatorOffer): TotalizatorDialog =
      Bundle()
        .apply {
          // The domain offer is mapped to the parcelable TotalizatorOfferModel because Bundle
          // values must be parcelable.
          putParcelable(KEY_OFFER, TotalizatorOfferModelMapper().toModel(offer))
          putInt(KEY_ORDER_ID, orderId)
        }
        .let { TotalizatorDialog().apply { arguments = it } }
  }
}
