/*
 * Shows a searchable list of cities and hands each user action to SelectCityPresenter, which
 * drives this fragment back through the SelectCityView callbacks. Dependencies are injected in
 * onCreate before the superclass call, and the list, divider and search listener are wired in
 * onViewCreated. The presenter asks for the location permission after loading, and a granted
 * permission leads to a lookup of the city by position. Choosing a city or leaving the screen ends
 * in close, which navigates to the delivery selection screen.
 */
package ru.brarivex.android.screens.delivery.city

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowInsetsCompat
import androidx.core.widget.addTextChangedListener
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentCitiesBinding
import ru.brarivex.android.di.component.LaunchComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.model.CityModel
import ru.brarivex.android.util.HorizontalRecyclerDivider
import ru.brarivex.android.util.ext.startRevealAnimation
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.createViewBindingDelegate

class SelectCityFragment : BaseFragment(), SelectCityView {

    override fun getLayoutId(): Int? = R.layout.fragment_cities

    @InjectPresenter
    @Inject
    lateinit var presenter: SelectCityPresenter
    /**
     * The click callback reads presenter only when a row is tapped, well after injection in
     * onCreate, and passes the tapped city's id to selectCity.
     */
    private val citiesAdapter by lazy { CitiesAdapter { cityId -> presenter.selectCity(cityId) } }

    private val binding: FragmentCitiesBinding by createViewBindingDelegate(
        this,
        FragmentCitiesBinding::bind
    )

    @Inject
    lateinit var router: FlowRouter

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; a denied permission does nothing and leaves the list for
     * manual choice.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            presenter.getCityByLocation()
        }
    }

    /**
     * Moxy obtains the presenter here, so it receives the Dagger-injected instance rather than
     * building its own.
     */
    @ProvidePresenter
    fun providePresenter(): SelectCityPresenter = presenter

    /**
     * Shows the throwable's message with a single button that only dismisses the dialog.
     */
    override fun showErrorDialog(e: Throwable) {
        AlertDialog.Builder(requireContext())
            .setMessage(e.message)
            .setPositiveButton("OK", null)
            .create().show()
    }

    override fun renderCities(cities: List<CityModel>) {
        // "Not found" is shown only for a non-blank query without results
        val tooltipVisible = cities.isEmpty() && !binding.citySearch.text.isNullOrBlank()
        binding.cityNotFoundLayout.visibility = if (tooltipVisible) View.VISIBLE else View.GONE
        citiesAdapter.submitList(cities)
    }

    override fun setConnectionErrorVisible(isVisible: Boolean) {
        binding.connectionError.root.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * While loading, the shimmer placeholder replaces both the search field and the list, and the
     * three views always flip together.
     */
    override fun showLoading(isVisible: Boolean) {
        binding.shimmerLayout.root.visibility = if (isVisible) View.VISIBLE else View.GONE
        binding.citySearchLayout.visibility = if (isVisible.not()) View.VISIBLE else View.GONE
        binding.recycler.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    override fun close() {
        permissionLauncher.unregister()
        // The delivery screen opens without the reveal animation; its parent tag falls back to
        // "select_city_frg" when newInstance was given a null tag.
        router.navigateTo(
            Screens.selectDeliveryScreen(
                revealAnim = false,
                parentScreen = requireArguments().getString(ARG_INIT_SCREEN, null) ?: "select_city_frg"
            )
        )
    }

    /**
     * Nothing is shown here: the retry path re-runs the full city request, shimmer included.
     */
    override fun showConnectionError() {
        presenter.reload()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // LaunchComponent is tried first, then MainComponent; if neither is present nothing is
        // injected and the lateinit fields stay unset. Injection runs before super.onCreate, so
        // presenter is already set when anything in the base class's onCreate reads it.
        if (hasComponent(LaunchComponent::class.java)) {
            getComponent(LaunchComponent::class.java).inject(this)
        } else if (hasComponent(MainComponent::class.java)) {
            getComponent(MainComponent::class.java).inject(this)
        }
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The reveal animation plays only when newInstance got revealAnim true; a missing argument
        // counts as false.
        if (requireArguments().getBoolean(ARG_REVEAL_ANIM, false)) {
            startRevealAnimation()
        }
        binding.recycler.layoutManager = LinearLayoutManager(requireActivity())
        binding.recycler.adapter = citiesAdapter
        // The divider is added only if the drawable resolves; a null drawable leaves the list
        // without separators.
        AppCompatResources.getDrawable(binding.root.context, R.drawable.divider_cities)?.let {
            binding.recycler.addItemDecoration(HorizontalRecyclerDivider(it))
        }
        setupListeners()
        // Pads top and bottom by status bar, navigation bar and keyboard insets, so the search
        // field and list stay clear of the keyboard.
        binding.root.applyInsetter {
            type(
                navigationBars = true,
                statusBars = true,
                ime = true
            ) {
                padding(bottom = true, top = true)
            }
        }
    }

    fun setupListeners() {
        // Every text change refilters; blank input, including whitespace only, is sent as an empty
        // query, which matches every city.
        binding.citySearch.addTextChangedListener(
            onTextChanged = { text: CharSequence?, _, _, _ ->
                if (!text.isNullOrBlank()) {
                    presenter.filterCities(text.toString())
                } else {
                    presenter.filterCities("")
                }
            }
        )
        binding.emptyText.setOnClickListener { goBack() }
        // Retry goes through showConnectionError, which reloads the cities.
        binding.connectionError.retryButton.setOnClickListener { showConnectionError() }
    }

    /**
     * Clears the cached city id first, then asks the presenter to close, which comes back here as
     * close() and navigates away.
     */
    fun goBack() {
        appCache.resetCityId()
        presenter.closeScreen()
    }

    /**
     * Pads the view with system bar insets only, keeping its horizontal padding, and returns the
     * insets unconsumed so children still receive them.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val baseInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(view.paddingLeft, baseInsets.top, view.paddingRight, baseInsets.bottom)
        return insets
    }

    /**
     * Called by the presenter after each successful load; the answer arrives in
     * permissionLauncher's callback.
     */
    override fun requestPermission() {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    companion object {
        private const val ARG_REVEAL_ANIM = "arg_reveal_anim"
        private const val ARG_INIT_SCREEN = "arg_init_screen"

        /**
         * initScreenTag may be null, in which case close uses its fixed fallback tag.
         */
        fun newInstance(revealAnim: Boolean, initScreenTag: String?): SelectCityFragment {
            val fragment = SelectCityFragment()
            val args = Bundle().apply {
                putBoolean(ARG_REVEAL_ANIM, revealAnim)
                putString(ARG_INIT_SCREEN, initScreenTag)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
