/*
 * Bottom dialog that lists the promotions of the last obtained cart and reports the one the user
 * picks. Dagger injection in onCreate supplies the factory behind the lazily built
 * PromotionsViewModel, which starts loading at once. When the view exists, the dialog subscribes
 * to the view model's state, slides in and attaches the adapter to the RecyclerView. Tapping a row
 * sends its event id back as a fragment result and closes the dialog; the button only closes it.
 */
package ru.brarivex.android.screens.cart.cart

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogPromotionsBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.screens.cart.PromotionsAdapter
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class PromotionsDialog : BaseBottomSlidingDialog() {

    /**
     * Must be set before viewModel is first read, since the lazy initializer uses it; onCreate
     * injects before touching viewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: PromotionsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(PromotionsViewModel::class.java)
    }

    private val binding: DialogPromotionsBinding by createViewBindingDelegate(DialogPromotionsBinding::bind)

    private val promotionsAdapter: PromotionsAdapter by lazy {
        PromotionsAdapter(
            false,
            ::openEvent
        )
    }

    override fun layoutResId(): Int? = R.layout.dialog_promotions

    /**
     * Adds the navigation bar height as a bottom margin on the content view and passes the insets
     * on unconsumed.
     */
    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.content.applyInsetter {
            type(navigationBars = true) {
                margin(bottom = true)
            }
        }

        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(CartComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)

        viewModel.loadCart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeViewModel()
        slideUp()
        setupList()

        binding.button.setOnClickListener { close() }
    }

    private fun observeViewModel() {
        // Collects only while resumed; because state is a StateFlow, each resume redelivers the
        // latest list, starting with the empty one before the cart loads.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.state.collect(promotionsAdapter::setItems)
            }
        }
    }

    /**
     * Callers listen under PROMOTIONS_RESULT and read the id from EVENT_ID.
     */
    private fun openEvent(eventId: Int) {
        setFragmentResult(PROMOTIONS_RESULT, Bundle().apply {
            putInt(EVENT_ID, eventId)
        })
        close()
    }

    private fun setupList() {
        binding.recyclerView.adapter = promotionsAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    companion object {
        const val PROMOTIONS_RESULT = "PROMOTIONS_RESULT"
        const val EVENT_ID = "event_id"
    }
}
