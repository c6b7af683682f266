/*
 * Shows a bottom sliding dialog describing one set product, passed in as a parcelable argument.
 * show builds the dialog through create, which stores the model in the arguments bundle. onCreate
 * injects from whichever host component is present and builds a PresentationCache before super
 * runs. onViewCreated then reads the model back, fills the views, decides the one-time hint
 * visibility, wires long-press copying and the click handlers, and slides the dialog up. The hint
 * (contentLayout) is shown only the first time, as tracked by the cache, and almost every tap or
 * touch afterwards hides it again.
 */
package ru.brarivex.android.view.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import java.util.Locale
import ru.brarivex.android.R
import ru.brarivex.android.cache.PresentationCache
import ru.brarivex.android.databinding.DialogSetProductBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.catalog.CatalogItemModel
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class DialogSetProduct : BaseBottomSlidingDialog() {

    companion object {

        private const val ARG_MODEL = "arg_model"

        /**
         * Convenience entry point that builds the dialog through create, makes it cancelable and
         * shows it under a fixed tag.
         */
        fun show(
            fragmentManager: FragmentManager,
            model: CatalogItemModel.SetProduct
        ) {
            create(model).apply {
                isCancelable = true
                show(fragmentManager, "DialogSetProduct")
            }
        }

        /**
         * The model travels only through the arguments bundle, so the FragmentManager can restore
         * it when it recreates the dialog.
         */
        fun create(
            model: CatalogItemModel.SetProduct
        ): DialogSetProduct {
            val dialog = DialogSetProduct()
            val args = Bundle().apply {
                putParcelable(ARG_MODEL, model)
            }
            dialog.arguments = args
            return dialog
        }
    }

    private val binding: DialogSetProductBinding by createViewBindingDelegate(DialogSetProductBinding::bind)

    private lateinit var presentationCache: PresentationCache

    // Layout resource of this dialog
    override fun layoutResId(): Int? = 2131558520

    /**
     * Replaces only the scroll container's bottom padding with the navigation bar height and keeps
     * the other sides. For example, a 48 px bar gives a bottom padding of 48. The insets are
     * returned unconsumed.
     */
    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val layoutScroll = binding.layoutScroll
        val bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        layoutScroll.setPadding(layoutScroll.paddingLeft, layoutScroll.paddingTop, layoutScroll.paddingRight, bottom)
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The branches are checked in order, so MainComponent wins if both match. If neither host
        // matches, no injection happens.
        when {
            isHostInstance(MainComponent::class.java) -> requireComponent(MainComponent::class.java).inject(this)
            isHostInstance(CartComponent::class.java) -> requireComponent(CartComponent::class.java).inject(this)
        }
        val context = requireContext()
        // Must be ready before onViewCreated, because updateHintVisibility reads it there. The
        // application context keeps the cache from holding on to the activity.
        presentationCache = PresentationCache(context.applicationContext)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val model: CatalogItemModel.SetProduct =
            requireArguments().getParcelableCompat(ARG_MODEL, CatalogItemModel.SetProduct::class.java)!!
        // bindProduct can make contentLayout visible through updateNutrientsVisibility, so
        // updateHintVisibility must run afterwards to have the final say on the hint.
        bindProduct(model)
        updateHintVisibility()
        setupLongPressCopy()
        setClickListeners()
        slideUp()
    }

    private fun bindProduct(product: CatalogItemModel.SetProduct) = binding.apply {
        caloriesText.text = product.title

        // Only non-null empty content takes this branch. Null content falls through to the full
        // binding below.
        if (product.content?.isEmpty() == true) {
            priceText.isVisible = false
            weightText.isVisible = false
            nutrients.titleLayout.isVisible = false
            summaryLayout.isVisible = false
            title.isVisible = false
        } else {
            priceText.isVisible = true
            priceText.text = product.consist
            weightText.text = product.info?.weight
            nutrients.titleLayout.isVisible = true
            nutrients.sugarText.text = product.info?.carbohydrates100
            nutrients.saltText.text = product.info?.fats100
            nutrients.vitaminText.text = product.info?.calories100
            nutrients.ironText.text = product.info?.proteins100

            // updateNutrientsVisibility runs after updateRating and may set summaryLayout visible
            // again.
            updateRating(product)
            updateNutrientsVisibility(product.info)

            // Totals that are null or blank show a dash instead of empty text.
            nutrients.apply {
                totalKcal.setTextOrDash(product.info?.calories)
                totalProteins.setTextOrDash(product.info?.proteins)
                totalFats.setTextOrDash(product.info?.fats)
                totalCarbohydrates.setTextOrDash(product.info?.carbohydrates)
            }
        }

    }

    private fun updateNutrientsVisibility(info: CatalogItemModel.Info?) {
        with(binding.nutrients) {
            // When info is null, every safe call yields null, so both flags come out true.
            val absentMainNutrients: Boolean = info?.calories.isNullOrEmpty()
                && info?.proteins.isNullOrEmpty()
                && info?.fats.isNullOrEmpty()
                && info?.carbohydrates.isNullOrEmpty()
            val absentReportedNutrients: Boolean = info?.calories100.isNullOrEmpty()
                    && info?.carbohydrates100.isNullOrEmpty()
                    && info?.fats100.isNullOrEmpty()
                    && info?.proteins100.isNullOrEmpty()
            // There are three outcomes. If the totals are present, everything is shown. If the
            // totals are absent but some per-100 values exist, the title, summary and hint are
            // shown while the fiber and carbs rows stay hidden. If both sets are absent, the whole
            // titleLayout is hidden.
            when {
                absentMainNutrients -> {
                    fiberLayout.isVisible = false
                    carbsLayout.isVisible = false
                    fiberText.isVisible = false
                    if (absentReportedNutrients) {
                        titleLayout.isVisible = false
                    } else {
                       titleText.isVisible = true
                        summaryLayout.isVisible = true
                        contentLayout.isVisible = true
                    }
                }
                else -> {
                    fiberText.isVisible = true
                    carbsLayout.isVisible = true
                    fiberLayout.isVisible = true
                    titleText.isVisible = true
                    summaryLayout.isVisible = true
                    contentLayout.isVisible = true
                }
            }
        }
    }

    private fun updateRating(
        product: CatalogItemModel.SetProduct
    ) {
        binding.summaryLayout.isVisible = true
        // A score of exactly 10f prints as "10". Any other score is formatted with one decimal, so
        // 7.46f becomes "7.5". Locale.US already uses a dot as the separator, and the replace
        // keeps it that way.
        val avgScore = "${if (product.avgScore == 10f) "10"
        else String.format(Locale.US, "%.01f", product.avgScore)}"
            .replace(',', '.')
        binding.title.text = avgScore
        // Rating background: high, medium, low score
        product.avgScore?.let { score ->
            when {
                score >= 8f -> binding.summaryLayout.setBackgroundResource(2131231028)
                score >= 7f -> binding.summaryLayout.setBackgroundResource(2131231029)
                else -> binding.summaryLayout.setBackgroundResource(2131231027)
            }
        } ?: run {
            binding.summaryLayout.isVisible = false
        }
    }

    private fun updateHintVisibility() {
        // On the first call the hint is shown and the flag is recorded, so every later dialog that
        // uses the same cache starts with the hint hidden.
        if (!presentationCache.isCopyItemShown()) {
            binding.contentLayout.isVisible = true
            presentationCache.setCopyItemShown(true)
        } else {
            binding.contentLayout.isVisible = false
        }
    }

    private fun TextView.setTextOrDash(value: String?) {
        // Blank strings such as "  " also get the dash, not only null or empty ones.
        this.text = if (value.isNullOrBlank()) "\u2014" else value
    }

    /**
     * The footer handler closes the dialog, and every other handler only hides the hint.
     */
    private fun setClickListeners() {
        binding.root.setOnClickListener {
            onCloseClick(it)
        }
        binding.contentLayout.setOnClickListener {
            onHintClick(it)
        }
        binding.layoutScroll.setOnClickListener {
            onScrollClick(it)
        }
        binding.priceText.setOnClickListener {
            onNutrientsClick(it)
        }
        binding.nutrients.titleLayout.setOnClickListener {
            onInfoClick(it)
        }
        binding.footer.setOnClickListener {
            onCloseButtonClick(it)
        }
    }

    private fun onCloseClick(v: View) {
        binding.contentLayout.isVisible = false
    }

    private fun onScrollClick(v: View) {
        binding.contentLayout.isVisible = false
    }

    private fun onNutrientsClick(v: View) {
        binding.contentLayout.isVisible = false
    }

    private fun onInfoClick(v: View) {
        binding.contentLayout.isVisible = false
    }

    private fun onHintClick(v: View) {
        binding.contentLayout.isVisible = false
    }

    private fun onCloseButtonClick(
        v: View
    ) {
        close()
    }

    private fun setupLongPressCopy() {
        // The detector only reacts to long presses, and it is fed from the title's touch listener
        // below.
        val gestureDetector = GestureDetector(requireContext(), object : GestureDetector.SimpleOnGestureListener() {
            override fun onLongPress(e: MotionEvent) {
                super.onLongPress(e)
                // Tints the title green while it is pressed. The touch listener restores black on
                // ACTION_UP.
                binding.caloriesText.setTextColor(ContextCompat.getColor(requireContext(), R.color.green))

                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // Copies whatever text caloriesText currently shows, which bindProduct set to the
                // product title.
                val clip = ClipData.newPlainText("text", binding.caloriesText.text)
                clipboard.setPrimaryClip(clip)

                binding.contentLayout.isVisible = false

                CustomSnackBar.showText(this@DialogSetProduct, "Название скопировано")
            }
        })

        // Returning true consumes every event, including ACTION_DOWN, so the view keeps receiving
        // the rest of the gesture and the detector can time the long press.
        binding.caloriesText.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                // The title's colour is reset and the hint hidden on every release, whether or not
                // a long press happened.
                binding.caloriesText.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                binding.contentLayout.isVisible = false
            }
            gestureDetector.onTouchEvent(event)
            true
        }
    }


}
