/*
 * A compound view that shows a quantity-and-price label. Tapping the label, when changing is
 * enabled, swaps in an edit container with plus and minus for two seconds before reverting. Plus
 * and minus do not change the displayed quantity. They emit the requested value on
 * quantityChanges, and the display only updates when the caller passes the new value back through
 * setQuantityAndPrice.
 */
package ru.brarivex.android.view.component

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import io.reactivex.subjects.PublishSubject
import ru.brarivex.android.R
import ru.brarivex.android.databinding.ComponentCartSelectorBinding

class CartSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Starts true; when false, label taps are ignored and the edit container never appears.
     */
    private var changing: Boolean = true
    private lateinit var binding: ComponentCartSelectorBinding
    private lateinit var mainHandler: Handler
    private var mode: Int = 0
    private var price: Int = 0
    private var quantity: Int = 0
    /**
     * Emits requested quantities only; subscribers decide whether to apply them.
     */
    val quantityChanges: PublishSubject<Int> = PublishSubject.create()
    private var maxQuantity: Int = Int.MAX_VALUE
    private val resetRunnable: Runnable = Runnable {
        onResetTimeout()
    }

    init {
        initViews(context)
    }

    private fun initViews(context: Context) {
        val inflater = LayoutInflater.from(context)
        binding = ComponentCartSelectorBinding.inflate(inflater, this, true)
        // The handler uses the main looper, so the reset runs on the UI thread.
        mainHandler = Handler(Looper.getMainLooper())
        mode = MODE_COUNTER
    }

    private fun onEditClick(@Suppress("UNUSED_PARAMETER") view: View) {
        if (!changing) return
        mode = MODE_EDIT
        binding.labelText.visibility = View.GONE
        binding.container.visibility = View.VISIBLE
        // Clearing every pending callback makes a repeat tap restart the 2000 ms window instead of
        // stacking resets.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed(resetRunnable, ENTER_TIMEOUT)
    }

    private fun onIncrementClick(quantity: Int, @Suppress("UNUSED_PARAMETER") view: View) {
        // Emits only when the quantity differs from maxQuantity; with a maximum of 5 and a
        // quantity of 5, nothing is sent.
        if (quantity != maxQuantity) {
            quantityChanges.onNext(quantity + 1)
        }
    }

    private fun onDecrementClick(quantity: Int, @Suppress("UNUSED_PARAMETER") view: View) {
        // No floor is applied here: at quantity 0 this emits -1, leaving any limit to subscribers.
        quantityChanges.onNext(quantity - 1)
    }

    private fun showCounter() {
        mode = MODE_COUNTER
        binding.labelText.visibility = View.VISIBLE
        binding.container.visibility = View.GONE
    }

    private fun onResetTimeout() {
        showCounter()
    }

    fun setQuantityAndPrice(quantity: Int, price: Int) {
        this.quantity = quantity
        this.price = price
        val labelText = context.getString(R.string.label_counter_price)
        // Quantity fills the first placeholder and price the second; 3 and 250 are formatted in
        // that order.
        binding.labelText.text = String.format(labelText, quantity, price)
        binding.quantityText.text = quantity.toString()
        // Listeners are rebound on each call so they capture the quantity just displayed.
        binding.labelText.setOnClickListener {
            onEditClick(it)
        }
        binding.plusText.setOnClickListener {
            onIncrementClick(quantity, it)
        }
        binding.minusText.setOnClickListener {
            onDecrementClick(quantity, it)
        }
    }

    fun setChanging(changing: Boolean) {
        this.changing = changing
    }

    companion object {
        const val MODE_COUNTER = 1
        const val MODE_EDIT = 0
        const val ENTER_TIMEOUT = 2000L
    }
}
