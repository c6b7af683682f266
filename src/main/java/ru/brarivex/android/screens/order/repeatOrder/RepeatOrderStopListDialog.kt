/*
 * Lists, in a bottom sliding dialog, the cart items passed in for an address, with the address
 * worked into the title. newInstance packs the address, the items and a go-to-cart flag into the
 * arguments. onViewCreated reads them to fill the title and the list, then wires the confirm
 * button and slides the dialog up. Confirming posts an empty result under REQUEST_KEY to the
 * parent fragment manager, may navigate to the cart flow, and then closes. flowRouter comes from
 * injection in onCreate, which runs before any click can reach it.
 */
package ru.brarivex.android.screens.order.repeatOrder

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.DialogRepeatOrderStopListBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.cart.CartItemModel
import ru.brarivex.android.util.Dimens
import ru.brarivex.android.util.ext.getParcelableArrayListCompat
import ru.brarivex.android.util.ext.setMargins
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.util.decorators.SpaceDecoratorVertical

/**
 * Create it through newInstance, so requireArguments always finds a bundle; the arguments are kept
 * when the dialog is recreated.
 */
class RepeatOrderStopListDialog : BaseBottomSlidingDialog() {

    private val binding by createViewBindingDelegate(DialogRepeatOrderStopListBinding::bind)

    @Inject
    lateinit var flowRouter: FlowRouter

    private fun setupClickListeners() {
        binding.apply {
            button.setOnClickListener(::onConfirmClick)
        }
    }

    private fun onConfirmClick(view: View) {
        // The bundle is empty, so the request key alone signals confirmation, and the listener
        // must be registered on the parent fragment manager.
        parentFragmentManager.setFragmentResult(REQUEST_KEY, bundleOf())
        // Without the flag, confirming only closes the dialog.
        if (requireArguments().getBoolean(ARG_SHOULD_GO_TO_CART)) flowRouter.navigateTo(Screens.cartFlowScreen())

        close()
    }

    private fun setupRecycler() {
        val recyclerView = binding.recyclerView
        val adapter = RepeatOrderStopListAdapter()
        val list = requireArguments().getParcelableArrayListCompat(ARG_LIST, CartItemModel::class.java)

        // A missing list gives an empty adapter, and null entries are dropped, so bind never
        // receives null.
        adapter.setItems(list?.filterNotNull() ?: emptyList())

        recyclerView.apply {
            this.adapter = adapter
            addItemDecoration(SpaceDecoratorVertical(itemsVertical = 40))
        }
        binding.recyclerView.adapter
    }

    override fun applyBottomInset(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        binding.contentLayout.setMargins(bottom = Dimens.getSystemInsets(insets).bottom)
        return insets
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requireComponent(MainComponent::class.java).inject(this)

        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Because of context?., the title becomes null when no context is attached, and a missing
        // address is passed into the format string as null.
        binding.titleText.text = context?.getString(R.string.repeat_order_stop_list_title, requireArguments().getString(ARG_ADDRESS))

        setupRecycler()
        setupClickListeners()
        slideUp()
    }

    override fun layoutResId(): Int? = R.layout.dialog_repeat_order_stop_list

    companion object {
        // Public
        const val REQUEST_KEY = "StopListResultKey"

        // Private
        private const val ARG_LIST = "list_arg"
        private const val ARG_ADDRESS = "address_arg"
        private const val ARG_SHOULD_GO_TO_CART = "go_to_cart_arg"

        /**
         * The items go into the bundle as a new array, and shouldGoToCart decides whether
         * confirming also opens the cart flow.
         */
        fun newInstance(
            address: String,
            items: List<CartItemModel>,
            shouldGoToCart: Boolean
        ): RepeatOrderStopListDialog {
            val dialog = RepeatOrderStopListDialog()
            val arguments = Bundle()

            arguments.putParcelableArray(ARG_LIST, items.toTypedArray())
            arguments.putString(ARG_ADDRESS, address)
            arguments.putBoolean(ARG_SHOULD_GO_TO_CART, shouldGoToCart)

            dialog.arguments = arguments

            return dialog
        }
    }
}
