/*
 * Lets the user choose how a verification code is delivered to the phone number passed in the
 * arguments. The view model exposes three LiveData streams. Screen state drives the loading
 * shimmer and the error display. Login types and login info both rebuild the list adapter, because
 * the types shown depend on both. Tapping a type reports the choice to the view model and
 * navigates to the code screen with the phone and type, while the back image exits through the
 * flow router.
 */
package ru.brarivex.android.view.fragment.register

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentSelectCodeTypeBinding
import ru.brarivex.android.di.component.RegisterComponent
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.formatPhoneNumber
import ru.brarivex.android.util.navigation.HasTransactionAnimation
import ru.brarivex.android.util.navigation.TransactionAnimation
import ru.brarivex.android.util.navigation.screens.RegisterScreens
import ru.brarivex.android.util.spannable.SpannableBoldText
import ru.brarivex.android.view.adapter.CodeTypesAdapter
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate
import ru.brarivex.android.view.util.decorators.SpaceDecoratorVertical
import ru.brarivex.android.viewmodels.SelectCodeTypeViewModel
import ru.brarivex.android.viewmodels.states.ScreenState

class SelectCodeTypeFragment : BaseFragment(), HasTransactionAnimation {

    @Inject
    lateinit var router: FlowRouter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val swipeAnimation = TransactionAnimation.WithPop.SwipeToSide()

    private val binding by createViewBindingDelegate(FragmentSelectCodeTypeBinding::bind)

    /**
     * Created lazily so that viewModelFactory, injected in onCreate, is already set when the view
     * model is first requested.
     */
    private val viewModel: SelectCodeTypeViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectCodeTypeViewModel::class.java)
    }

    override fun getLayoutId() = R.layout.fragment_select_code_type

    override val transactionAnimation: TransactionAnimation get() = swipeAnimation

    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent(RegisterComponent::class.java)
            .inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.imageView.setOnClickListener {
            parentFragmentManager
            router.exit()
        }

        // The title is the template followed by the phone from the arguments in bold.
        binding.textView.text =
            SpannableBoldText(
                prefix = getString(R.string.code_type_title_template),
                boldText = requireArguments().getString(EXTRA_PHONE).formatPhoneNumber()
            )

        observeViewModel()
    }

    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        return insets
    }

    private fun observeViewModel() {
        viewModel.getState().observe(viewLifecycleOwner, Observer { checkScreenState(it) })
        // Both streams call updateAdapter, which reads the current value of each, so the last
        // emission builds the list from both.
        viewModel.getLoginTypes().observe(viewLifecycleOwner, Observer { updateAdapter() })
        viewModel.getLoginInfo().observe(viewLifecycleOwner, Observer { updateAdapter() })
    }

    private fun checkScreenState(state: ScreenState) {
        // The shimmer shows only while the state is Loading and is hidden for every other state.
        binding.shimmerTypesList.root
            .isVisible = (state is ScreenState.Loading)

        // An Error with a throwable shows it, and an Error without one hides the error display.
        // Other states leave the error display as it is.
        if (state is ScreenState.Error) {
            state.throwable
                ?.let(this::showException)
                ?: hideError()
        }
    }

    private fun selectType(type: LoginType) {
        // Fails fast when the phone argument is missing, because the code screen needs it;
        // newInstance always sets it.
        val phone = requireArguments().getString(EXTRA_PHONE)
            ?: throw IllegalStateException("Phone number is incorrect")
        // The choice is reported to the view model before the screen changes.
        viewModel.reportLoginTypeSelected(type)
        router.navigateTo(RegisterScreens.createCodeScreen(phone, type))
    }

    private fun updateAdapter() {
        binding.recyclerView.apply {
            val types = viewModel.getLoginTypes().value.orEmpty()
            val loginInfo = viewModel.getLoginInfo().value

            // Visibility follows the unfiltered types, so it is decided before the OutgoingCall
            // filter below is applied.
            isVisible = types.isNotEmpty()
            isNestedScrollingEnabled = false

            adapter = CodeTypesAdapter(
                // An outgoing call is offered only when login info is present
                types = types.filter { loginType ->
                    when (loginType == LoginType.OutgoingCall) {
                        // For example, the types OutgoingCall plus one other type, with null login
                        // info, leave only the other type in the adapter.
                        true -> !loginInfo.isNullOrEmpty()
                        else -> true
                    }
                },
                onTypeClick = ::selectType
            )

            // updateAdapter runs on every emission, so this guard keeps the spacing decoration
            // from being added again and stacking.
            if (itemDecorationCount == 0) {
                this.addItemDecoration(
                    SpaceDecoratorVertical(
                        itemsVertical = VERTICAL_ITEM_SPACE.dpToPxInt()
                    )
                )
            }
        }
    }

    companion object {

        /**
         * The gap between items in dp, converted to pixels for the decorator.
         */
        private const val VERTICAL_ITEM_SPACE = 12

        private const val EXTRA_PHONE = "SelectCodeTypeFragment.extra.phone"

        fun newInstance(phone: String) = SelectCodeTypeFragment().apply {
            arguments = bundleOf(
                EXTRA_PHONE to phone
            )
        }
    }
}
