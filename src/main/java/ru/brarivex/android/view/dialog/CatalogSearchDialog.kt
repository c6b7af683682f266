/*
 * Shows a bottom sliding dialog for searching the catalog: it forwards query edits, the keyboard
 * Done action and row actions to a Moxy presenter, and it draws whatever the presenter pushes back
 * through CatalogSearchView. The content switches among saved-query history, a result list with an
 * optional empty message, and a loading shimmer, purely by toggling view visibility in
 * renderSearchHistory, renderItems and showLoading. Dagger injection runs before super.onCreate,
 * so the lateinit presenter is already set whenever createPresenter is asked for it. The text
 * watcher is attached in onResume and removed in onPause, so edits reach the presenter only while
 * the dialog is resumed.
 */
package ru.brarivex.android.view.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogCatalogSearchBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.catalog.CatalogItemSearchModel
import ru.brarivex.android.model.catalog.CatalogSearchQueryModel
import ru.brarivex.android.presenter.catalog.CatalogSearchPresenter
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.util.KeyboardUtils
import ru.brarivex.android.util.SpacesItemDecoration
import ru.brarivex.android.util.showKeyboardWithDelay
import ru.brarivex.android.view.CatalogSearchView
import ru.brarivex.android.view.adapter.catalog.CatalogSearchHistoryAdapter
import ru.brarivex.android.view.adapter.catalog.CatalogSearchItemsAdapter
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class CatalogSearchDialog : BaseBottomSlidingDialog(), CatalogSearchView {

    /**
     * Set by Dagger in onCreate and then again by the presenter binder's bind, which receives the
     * instance that createPresenter handed out, namely this same injected object.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: CatalogSearchPresenter

    private val binding by createViewBindingDelegate { DialogCatalogSearchBinding.bind(it) }
    /**
     * Starts empty and is filled by renderItems; every row callback maps one-to-one onto a
     * presenter call, and presenter is read only when a row is tapped, long after injection has
     * run.
     */
    private val itemsAdapter = CatalogSearchItemsAdapter(emptyList(), object : CatalogSearchItemsAdapter.Listener {
        override fun onItemClick(item: CatalogItemSearchModel) {
            presenter.onCartButtonClick(item)
        }

        override fun onItemOpen(item: CatalogItemSearchModel) {
            presenter.onShowItemState(item)
        }

        override fun onCounterPlus(item: CatalogItemSearchModel) {
            presenter.onAddToCart(item)
        }

        override fun onCounterMinus(item: CatalogItemSearchModel) {
            presenter.onRemoveFromCart(item)
        }

    })
    private val historyAdapter = CatalogSearchHistoryAdapter(object : CatalogSearchHistoryAdapter.Listener {

        // Putting a saved query into the field triggers queryWatcher while resumed, so the
        // presenter searches it exactly like typed text; moving the cursor to the end lets further
        // typing append.
        override fun onQueryClick(query: String) {
            binding.etQuery.setText(query)
            binding.etQuery.setSelection(query.length)
        }

        override fun onQueryDelete(id: Int) {
            presenter.onDeleteQuery(id)
        }
    })

    override fun applyBottomInset(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        // Only the navigation bar's bottom inset is used, and setPadding also zeroes the left, top
        // and right padding of contentLayout; the insets are returned unconsumed.
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
        binding.contentLayout.setPadding(0, 0, 0, bottomInset)
        return insets
    }


    override fun renderItems(items: List<*>) {
        // The view interface passes List<*>, so any element that is not a CatalogItemSearchModel
        // is dropped; the history panel is hidden whenever results arrive, even an empty list.
        val items = items.filterIsInstance<CatalogItemSearchModel>()
        binding.layoutHistory.visibility = View.GONE
        binding.rvItems.visibility  = if (items.isNotEmpty()) View.VISIBLE else View.GONE
        // The empty-state message is shown only when a non-blank query found nothing
        binding.tvEmptyListMessage.visibility = if (items.isEmpty() && !binding.etQuery.text.isBlank()) View.VISIBLE else View.GONE
        // With zero items and the text "abc" only the empty message shows; with zero items and a
        // blank field, nothing below the input is visible.
        itemsAdapter.updateItems(items)

    }

    override fun clearQueryInput() {
        binding.etQuery.setText(null)
    }

    fun createPresenter(): CatalogSearchPresenter = presenter

    /**
     * Turning loading on hides every content panel; turning it off hides only the shimmer and
     * leaves the panels hidden until the next renderItems or renderSearchHistory sets them.
     */
    override fun showLoading(isLoading: Boolean) {
        binding.shimmerBinding.root.isVisible = isLoading
        if (isLoading) {
            binding.tvEmptyListMessage.visibility = View.GONE
            binding.layoutHistory.visibility = View.GONE
            binding.rvItems.visibility  = View.GONE
        }
    }


    override fun exit() {
        // The keyboard is hidden before close so the input method does not outlive the dialog it
        // was opened for.
        KeyboardUtils.hideKeyboardInDialog(dialog)
        close()
    }

    override fun navigateToProductCard(id: Int, hasModifiers: Boolean, modifierIds: IntArray) {
        // The product card is shown through childFragmentManager, so it stacks above this dialog;
        // it gets no offer, isSales false and modifier editing on, with the given ids passed
        // through.
        val dialog = CartItemDialog.newInstanceWithModifierIds(
            itemId = id,
            offerId = null,
            isSales = false,
            modifiers = modifierIds,
            enableModifiers = true,
        )
        utility.sendScreenTransition(CatalogSearchDialog::class.java.canonicalName, dialog.javaClass.canonicalName)
        dialog.show(childFragmentManager, "CartItemDialog")
    }

    /**
     * Resets the view to the history state and empties the result adapter so stale rows cannot
     * flash on the next search; the history panel is shown even when empty, and only its title
     * depends on there being at least one saved query.
     */
    override fun renderSearchHistory(queries: List<*>) {
        val queries = queries.filterIsInstance<CatalogSearchQueryModel>()
        binding.tvHistoryTitle.visibility =  if (queries.isNotEmpty()) View.VISIBLE else View.GONE
        binding.layoutHistory.visibility = View.VISIBLE
        binding.rvItems.visibility  = View.GONE
        binding.tvEmptyListMessage.visibility =  View.GONE
        itemsAdapter.updateItems(emptyList())
        historyAdapter.setQueries(queries)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // setStyle takes effect only if called before DialogFragment builds its Dialog, which
        // happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_Brarivex_TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // dialog!! relies on DialogFragment having created its dialog before onCreateView;
        // requestFeature must run before the window gets its content, so it precedes the
        // superclass call.
        val window = dialog!!.window
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onPause() {
        // Removing the same watcher instance added in onResume keeps listeners from piling up
        // across pause and resume cycles.
        binding.etQuery.removeTextChangedListener(queryWatcher)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.etQuery.addTextChangedListener(queryWatcher)
        // Only IME_ACTION_DONE is consumed; any other action returns false so default handling
        // continues. The submit call carries no text, since the query already reached the
        // presenter through queryWatcher.
        binding.etQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                presenter.onSearchSubmit()
                return@setOnEditorActionListener true
            }
            false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = requireContext()
        binding.rvItems.layoutManager = LinearLayoutManager(activity)
        binding.rvItems.adapter = itemsAdapter
        binding.rvItems.addOnItemTouchListener(object :
            RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(
                recyclerView: RecyclerView,
                motionEvent: MotionEvent,
            ): Boolean {
                // The keyboard is hidden on the first touch of any gesture, and returning false
                // never takes the gesture, so scrolling and row clicks still work.
                if (motionEvent.action == MotionEvent.ACTION_DOWN) {
                    KeyboardUtils.hideKeyboardInDialog(dialog)
                }
                return false
            }

            override fun onTouchEvent(recyclerView: RecyclerView, motionEvent: MotionEvent) {
            }

            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
            }
        })
        binding.rvItems.addItemDecoration(
            SpacesItemDecoration(
                context,
                SpacesItemDecoration.Space(8, 3, 20)
            )
        )
        // Despite its name, resultsRecyclerView hosts the saved-query history list, while rvItems
        // hosts search results.
        binding.resultsRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.resultsRecyclerView.adapter = historyAdapter
        binding.resultsRecyclerView.addItemDecoration(
            SpacesItemDecoration(
                context,
                SpacesItemDecoration.Space(8, 3, 16)
            )
        )

        // Focus and a delayed keyboard let the user type right away once the dialog appears.
        binding.etQuery.isFocusableInTouchMode = true
        binding.etQuery.requestFocus()
        binding.etQuery.showKeyboardWithDelay(this)

        binding.clearIcon.setOnClickListener {
            // Here the view hides only the empty message; what replaces it is left to
            // updateEmptyState.
            presenter.updateEmptyState()
            binding.tvEmptyListMessage.visibility = View.GONE
        }
        // The slide-up animation starts only after both lists and the input are configured.
        slideUp()
    }

    /**
     * Sends the full text after every edit, including programmatic ones such as setText(null) in
     * clearQueryInput, which reports an empty string. As a property initializer it exists from
     * construction, so onPause removes the same object onResume added.
     */
    private val queryWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(editable: Editable) {
            presenter.onSearchTextChanged(editable.toString())
        }
    }

    override fun layoutResId(): Int = R.layout.dialog_catalog_search

    companion object {
        fun newInstance(): CatalogSearchDialog = CatalogSearchDialog()
    }
}
