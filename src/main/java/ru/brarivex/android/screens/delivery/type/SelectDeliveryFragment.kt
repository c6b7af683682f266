/*
 * Runs a map screen where the user picks a delivery address or a pickup department, and renders
 * the state that SelectDeliveryViewModel publishes. onViewCreated creates a Yandex MapKit MapView
 * inside the activity's map_container. Camera gestures send the map centre to the view model for
 * address resolution. Results from the search and city dialogs arrive through fragment result
 * listeners. The `model` field keeps the last rendered Model so that unchanged city names, order
 * types, hint text and markers are not redrawn. Injection has to run before super.onCreate, and
 * MapKit is initialised in onCreate before the MapView exists. The camera listener is attached
 * only between onStart and onStop, and is detached around programmatic camera moves.
 */
package ru.brarivex.android.screens.delivery.type

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.PointF
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider

import com.github.terrakok.cicerone.Router
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.geometry.Polyline
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.Padding
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import com.yandex.runtime.image.ImageProvider
import com.yandex.runtime.ui_view.ViewProvider

import dev.chrisbanes.insetter.applyInsetter

import javax.inject.Inject

import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.Screens
import ru.brarivex.android.databinding.FragmentSelectDeliveryBinding
import ru.brarivex.android.di.component.CartComponent
import ru.brarivex.android.di.component.LaunchComponent
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.model.CityModel
import ru.brarivex.android.model.DeliveryAddressModel
import ru.brarivex.android.screens.delivery.city.SelectCityDialog
import ru.brarivex.android.screens.delivery.search.SelectDeliverySearchDialog
import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState
import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState.Model
import ru.brarivex.android.screens.delivery.type.model.SelectDeliveryState.Model.DeliveryAddressState
import ru.brarivex.android.util.CustomSnackBar
import ru.brarivex.android.util.OrderTypeViewUtils
import ru.brarivex.android.util.TaskCanBeCanceled
import ru.brarivex.android.util.Utility
import ru.brarivex.android.util.getMeasuredSize
import ru.brarivex.android.util.ViewModelFactory
import ru.brarivex.android.util.ext.dpToPxInt
import ru.brarivex.android.util.ext.getParcelableCompat
import ru.brarivex.android.util.ext.requireBrarivexApplication
import ru.brarivex.android.util.ext.startRevealAnimation
import ru.brarivex.android.view.base.BaseFragment
import ru.brarivex.android.view.base.viewBinding
import ru.brarivex.android.viewmodels.states.ScreenState

import timber.log.Timber

/**
 * Implements OnMapReadyCallback only for the Google Maps path, which runs when setupMap is given
 * false.
 */
class SelectDeliveryFragment : BaseFragment(), OnMapReadyCallback {

    /**
     * Argument keys and the parent-screen values that decide whether the back button is hidden and
     * where exitScreen navigates. exitScreen also compares against the literal "MAIN_CATALOG".
     */
    companion object {
        private const val ARG_REVEAL_ANIM = "SelectDeliveryFragment.arguments.arg_reveal_anim"
        private const val ARG_PARENT_SCREEN = "SelectDeliveryFragment.arguments.arg_parent_screen"
        private const val PARENT_SCREEN_LAUNCH_FRAGMENT = "launch_fragment"
        private const val PARENT_SCREEN_SELECT_CITY_FRAGMENT = "select_city_frg"

        /**
         * parentScreen may be null, and then none of the parent-specific branches in onViewCreated
         * or exitScreen match.
         */
        fun newInstance(revealAnim: Boolean, parentScreen: String?) = SelectDeliveryFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARG_REVEAL_ANIM, revealAnim)
                putString(ARG_PARENT_SCREEN, parentScreen)
            }
        }
    }

    /**
     * appRouter, router and viewModelFactory are filled by injectDependencies, so they cannot be
     * read before onCreate has run.
     */
    @Inject
    lateinit var appRouter: Router
    @Inject
    lateinit var router: FlowRouter
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Lazily created on first access, which must come after injection because viewModelFactory is
     * lateinit. Scoping it to this fragment keeps one view model across configuration changes.
     */
    internal val viewModel: SelectDeliveryViewModel by lazy {
        ViewModelProvider(this, viewModelFactory).get(SelectDeliveryViewModel::class.java)
    }
    /**
     * The binding is read from the fragment's view, so it is only valid between onViewCreated and
     * onDestroyView.
     */
    private val binding by viewBinding(FragmentSelectDeliveryBinding::bind)

    /**
     * Set only in onMapReady. Code that touches it checks `::map.isInitialized` first, because the
     * Yandex path never assigns it.
     */
    private lateinit var map: GoogleMap
    /**
     * Assigned only by setupMap(true). Lifecycle and camera methods guard with
     * `::mapView.isInitialized`, but applyWindowInsets and showPositionAndClosestDepartment use it
     * directly.
     */
    internal lateinit var mapView: MapView

    /**
     * Tapping a history item forwards the address straight to viewModel.selectAddress.
     */
    private val addressHistoryAdapter by lazy {
        DeliveryHorizontalAdapter(viewModel::selectAddress)
    }

    /**
     * A single task instance, so every call to showAddressesLoading goes through the same delayed
     * runner.
     */
    private val loadingDepartmentNearbyTask by lazy {
        TaskCanBeCanceled(this)
    }

    /**
     * The model from the previous renderModel call. renderModel assigns it last, so helpers
     * running before that compare new values against what is currently on screen.
     */
    private var model: Model? = null

    /**
     * Google path only: each time the camera stops moving, the centre is sent for address
     * resolution.
     */
    private val idleListener by lazy {
        GoogleMap.OnCameraIdleListener {
            // The camera target is the map centre, which is where the fixed centre marker points.
            val location = map.cameraPosition.target
            viewModel.updateLocationForCoordinates(location.latitude, location.longitude)
        }
    }

    /**
     * Yandex path. Only user gestures resolve addresses, so programmatic moves, which also detach
     * this listener, do not start a lookup.
     */
    private val cameraListener by lazy {
        CameraListener { _, cameraPosition, cameraUpdateReason, finished ->
            if (cameraUpdateReason == CameraUpdateReason.GESTURES) {
                // Runs on every gesture update, so the address panels stay hidden for the whole
                // drag.
                viewModel.checkLocationChange(cameraPosition.target.latitude, cameraPosition.target.longitude)
                hideAddressViews()
            }
            // Address resolution is requested once, when the gesture ends, rather than on each
            // intermediate frame.
            if (finished && cameraUpdateReason == CameraUpdateReason.GESTURES) {
                viewModel.updateLocationForCoordinates(
                        cameraPosition.target.latitude,
                        cameraPosition.target.longitude
                )
            }
            // в любом случае если передвинули камеру - сбросим состояние кнопки my location
            binding.myLocationButtonIcon.setImageResource(R.drawable.ic_location_black)
        }
    }

    /**
     * Placemarks built in showAddressMarkers carry their DeliveryAddress in userData. Objects
     * without one return false and leave the tap unhandled.
     */
    private val yandexTapListener by lazy {
        object : MapObjectTapListener {
            override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
                // The user-location placemark has no userData and has its own listener, so it
                // falls into this early return.
                val deliveryAddress = mapObject.userData as? DeliveryAddress ?: return false
                viewModel.selectAddress(deliveryAddress)
                return true
            }
        }
    }

    /**
     * Registered as a field initialiser, because activity-result launchers must be registered
     * before the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The granted flag from the contract is ignored. hasLocationPermission is checked again,
        // and it also needs the GPS provider enabled, so a grant with GPS off still leads to the
        // dialog.
        if (hasLocationPermission()) {
            viewModel.requestLocation(
                zoom = 17f
            )
        } else {
            // The dialog's context comes from the binding, so this callback assumes the view still
            // exists.
            val context = binding.root.context
            AlertDialog.Builder(context)
                .setMessage(R.string.location_permission_denied_message)
                .setPositiveButton(R.string.grant_permissions) { _, _ ->
                    val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                    // The intent opens this app's details page in system settings, where the user
                    // can grant the permission by hand.
                    intent.data = Uri.fromParts("package", context.packageName, null)
                    context.startActivity(intent)
                }
                .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
                .create()
                .show()
        }
    }

    /**
     * Tapping the user's own placemark only explains what the icon means. Returning true consumes
     * the tap.
     */
    private val userLocationTapListener = object : MapObjectTapListener {
        override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
            CustomSnackBar.showText(this@SelectDeliveryFragment, getString(R.string.user_location_explanation))
            return true
        }
    }

    /**
     * Components are tried in a fixed order: Launch, then Main, then Cart. The first one present
     * injects. If none is present the fragment cannot work and throws.
     */
    private fun injectDependencies() {
        when {
            hasComponent(LaunchComponent::class.java) -> getComponent(LaunchComponent::class.java).inject(this)
            hasComponent(MainComponent::class.java) -> getComponent(MainComponent::class.java).inject(this)
            hasComponent(CartComponent::class.java) -> getComponent(CartComponent::class.java).inject(this)
            else -> throw IllegalArgumentException("invalid component")
        }
    }

    /**
     * Injection runs before super.onCreate so injected fields are set before anything the
     * superclass triggers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        injectDependencies()
        super.onCreate(savedInstanceState)
        // MapKit must be initialised before setupMap creates the MapView in onViewCreated.
        MapKitFactory.initialize(requireActivity())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The reveal animation runs only on first creation, not when the fragment is recreated
        // from saved state.
        if (savedInstanceState == null && arguments?.getBoolean(ARG_REVEAL_ANIM) == true) {
            startRevealAnimation()
        }

        // When opened from the launch or city-selection screens there is nowhere to go back to.
        // Without location access, a hint to move the map is shown instead.
        when(arguments?.getString(ARG_PARENT_SCREEN)) {
            PARENT_SCREEN_LAUNCH_FRAGMENT, PARENT_SCREEN_SELECT_CITY_FRAGMENT -> {
                binding.btnBack.visibility = View.GONE
                if (!hasLocationPermission())
                    binding.moveMapLayout.visibility = View.VISIBLE
            }
        }

        // LiveData delivers to these observers only once the view lifecycle is started, which is
        // after setupMap below has created the map.
        observeViewModel()
        setupAddressHistory()
        setupClickListeners()
        setupMap()
        setupFragmentResultListeners()

        setupInsetters()
    }

    /**
     * Keeps the bottom button frame above the keyboard and navigation bar and the top bar below
     * the status bar. The connection error view also moves with the keyboard.
     */
    private fun setupInsetters() {
        binding.selectAddressButtonFrame.applyInsetter {
            type(ime = true, navigationBars = true) {
                padding(bottom = true, animated = true)
            }
        }

        binding.selectAddressTopLayout.applyInsetter {
            type(statusBars = true) {
                padding(top = true)
            }
        }

        binding.connectionError.root.applyInsetter {
            type(ime = true) {
                padding(animated = true)
            }
        }
    }

    /**
     * Keeps the map logo, which setupMap aligns to the top right, below the city text. Example: a
     * 24 px status bar, a 40 px measured text and 8 px top and bottom padding give a top padding
     * of 80 px.
     */
    override fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val inset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val cityTextHeight = binding.selectTypeCurrentCityText.getMeasuredSize().second
        val top = inset + cityTextHeight + binding.selectTypeCurrentCityText.paddingTop +
                binding.selectTypeCurrentCityText.paddingBottom
        // The horizontal logo padding is a fixed 8 dp. The insets are returned unchanged, so
        // nothing is consumed here.
        mapView.map.logo.setPadding(Padding(8.dpToPxInt(), top))
        return insets
    }

    /**
     * Each stream has its own renderer. The model and action handlers are internal and can also be
     * called directly.
     */
    private fun observeViewModel() {
        viewModel.getState().observe(viewLifecycleOwner, ::renderScreenState)
        viewModel.observeState().observe(viewLifecycleOwner, ::renderModel)
        viewModel.observeAddressesHistory().observe(viewLifecycleOwner, ::updateAddressHistory)
        viewModel.observeAction().observe(viewLifecycleOwner, ::handleAction)
        viewModel.observeLocation().observe(viewLifecycleOwner, ::moveToLocation)
        viewModel.loadingView.observe(viewLifecycleOwner, ::setLoading)
        // While GPS is locating, a spinner replaces the my-location icon and the button stops
        // accepting clicks, so duplicate requests cannot start.
        viewModel.gpsLoadingView.observe(viewLifecycleOwner) {
            binding.userPositionLoading.isVisible = it
            binding.myLocationButtonIcon.isGone = it
            binding.buttonFrame.isClickable = !it
        }
    }

    /**
     * Both listeners are keyed by request keys that the search and city dialogs must use when they
     * post their results.
     */
    private fun setupFragmentResultListeners() {
        // An address result without the parcelable is ignored. Otherwise it is highlighted in
        // history, selected, and its title becomes the hint text.
        setFragmentResultListener("ru.brarivex.android.request.DELIVERY_ADDRESS") { _, bundle ->
            val address = bundle.getParcelableCompat(
                "ru.brarivex.android.bundle.DELIVERY_ADDRESS",
                DeliveryAddressModel::class.java
            ) ?: return@setFragmentResultListener

            // A model without a geo address is still selected, but nothing in the history strip is
            // highlighted.
            address.address?.let { geoAddress ->
                addressHistoryAdapter.selectAddress(geoAddress)
            }

            viewModel.selectAddressModel(address)
            viewModel.setTextState(address.title)
        }

        // Int.MIN_VALUE works as a sentinel for a missing city id, since getInt cannot return
        // null.
        setFragmentResultListener("select_city_dialog.request_key") { _, bundle ->
            val cityId = bundle.getInt(
                "select_city_dialog.selected_city_id",
                Int.MIN_VALUE
            )
            if (cityId == Int.MIN_VALUE) return@setFragmentResultListener
            viewModel.selectCity(cityId)
        }
    }

    private fun setupAddressHistory() {
        binding.addressHistory.adapter = addressHistoryAdapter
    }

    /**
     * All listeners are set once. Each one reads `model` or calls the view model when clicked, not
     * when set up.
     */
    private fun setupClickListeners() {
        with(binding) {
            // The local copy lets the nullable field be smart-cast for the rest of the click.
            selectTypeCurrentCityText.setOnClickListener {
                val model = model

                if (model != null) {
                    // Builds the dialog's list from the last rendered model, carrying each city's
                    // current selection flag.
                    val cityModels = model.citiesInfo.cities.map {
                        CityModel(
                            cityId = it.city.id,
                            name = it.city.name,
                            isSelected = it.isSelected.get()
                        )
                    }

                    SelectCityDialog.newInstance(cityModels)
                        .show(parentFragmentManager, "select_city_dialog")
                } else {
                    // With no model rendered yet there are no cities to offer, so hideError is
                    // called instead of opening the dialog.
                    hideError()
                }
            }

            submitText.setOnClickListener {
                viewModel.navigateToSearch()
            }

            departmentDistance.setOnClickListener {
                viewModel.navigateToSearch()
            }

            iconImage.setOnClickListener {
                viewModel.navigateToSearch()
            }

            // Retry restarts location initialisation in the view model. The connection error view
            // is hidden by the ShowConnectionError action, not here.
            connectionError.retryButton.setOnClickListener {
                viewModel.initLocationPublic()
            }

            // The whole frame is the click target, and the gpsLoadingView observer disables it
            // while locating.
            buttonFrame.setOnClickListener {
                onMyLocationClick()
            }

            submitButton.setOnClickListener {
                viewModel.submitDeliveryType()
            }

            btnBack.setOnClickListener {
                exitScreen()
            }
        }
    }

    /**
     * onViewCreated calls this with the default true. False switches to a Google
     * SupportMapFragment placed in the same container id.
     */
    private fun setupMap(setup: Boolean = true) {
        if (setup) {
            mapView = MapView(requireContext())
            // The MapView goes into the activity's container, not the fragment's layout. That is
            // why onDestroyView must remove it.
            val parent: ViewGroup = requireActivity().findViewById<FrameLayout>(R.id.map_container)!!
            parent.addView(mapView)
            mapView.map.isRotateGesturesEnabled = false
            mapView.map.logo.setAlignment(Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.TOP))
        } else {
            // The Google map arrives later, in onMapReady. Until then, `map` is uninitialised and
            // marker drawing falls through to the Yandex branch.
            val mapFragment = SupportMapFragment()
            childFragmentManager
                .beginTransaction()
                .replace(R.id.map_container, mapFragment)
                .commit()

            mapFragment.getMapAsync(this)
        }
    }

    /**
     * Starts from a fixed wide view at zoom 3 until the view model sends a location.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val initialPosition = CameraUpdateFactory.newLatLngZoom(
            LatLng(62.74385609379468, 89.73091140389441),
            3f
        )
        map.moveCamera(initialPosition)
        // Rotation and the built-in my-location button are switched off only when location is
        // available.
        if (hasLocationPermission()) {
            googleMap.uiSettings.run {
                isRotateGesturesEnabled = false
                isMyLocationButtonEnabled = false
            }
        }
        // Google has no gesture filter here, so every camera stop, including programmatic ones,
        // triggers address resolution.
        map.setOnCameraIdleListener(idleListener)
    }

    /**
     * MapKit needs start and stop forwarded to both the MapView and the MapKit instance. The
     * camera listener is attached only while the fragment is started.
     */
    override fun onStart() {
        super.onStart()
        if (::mapView.isInitialized) {
            mapView.map.addCameraListener(cameraListener)
            mapView.onStart()
            MapKitFactory.getInstance().onStart()
        }
    }

    /**
     * Mirrors onStart, so no camera callbacks reach a stopped fragment.
     */
    override fun onStop() {
        super.onStop()
        if (::mapView.isInitialized) {
            mapView.map.removeCameraListener(cameraListener)
            mapView.onStop()
            MapKitFactory.getInstance().onStop()
        }
    }

    /**
     * The MapView lives in the activity's container, so it outlives this view. Without removal, a
     * stale map would stay on screen and the next setupMap would add a second one.
     */
    override fun onDestroyView() {
        if (::mapView.isInitialized) {
            (mapView.parent as? ViewGroup)?.removeView(mapView)
        }
        super.onDestroyView()
    }

    /**
     * Every call also reports the result to the view model through checkLocationAvailable. Each
     * renderModel therefore notifies it again.
     */
    private fun hasLocationPermission(): Boolean {
        val context = requireContext()
        return checkLocationAvailable(context, requireBrarivexApplication())
    }

    /**
     * A null location is replaced by DomainLocation.empty(), so the dialog always receives a
     * value.
     */
    private fun showSearchDialog(cityId: Int, type: OrderType.Type, location: DomainLocation?) {
        SelectDeliverySearchDialog.newInstance(
            cityId = cityId,
            type = type,
            location = location ?: DomainLocation.empty()
        ).show(parentFragmentManager, "search_address")
    }

    /**
     * The shimmer is shown only in Loading and hidden for every other state.
     */
    internal fun renderScreenState(state: ScreenState) {
        setLoadingVisible(state is ScreenState.Loading)

        if (state is ScreenState.Exit) {
            exitScreen()
        } else if (state is ScreenState.Error) {
            val err = state.throwable
            // A null or blank error message only hides the error. A non-blank one shows a fixed
            // failure string rather than the throwable's text.
            if (err?.message.isNullOrBlank()) {
                hideError()
            } else {
                showMessage(R.string.delivery_type_load_failed)
            }
        }
    }

    /**
     * Default is a no-op. The when covers every action subtype this screen handles.
     */
    internal fun handleAction(action: SelectDeliveryState.Action) {
        when (action) {
            is SelectDeliveryState.Action.Default -> Unit
            is SelectDeliveryState.Action.ShowAddressLoading -> showAddressesLoading(action.state)
            is SelectDeliveryState.Action.ShowConnectionError -> setConnectionErrorVisible(action.state)
            is SelectDeliveryState.Action.NavigateToSearch -> showSearchDialog(
                cityId = action.cityId,
                type = action.deliveryType,
                location = action.location
            )
            is SelectDeliveryState.Action.ShowPositionAndClosestDepartment -> showPositionAndClosestDepartment(
                location = action.location,
                department = action.department
            )
        }
    }

    /**
     * Updates the distance label and the hint. Changes are compared against the previously
     * rendered model, because renderModel assigns `model` afterwards.
     */
    private fun updateAddressText(hintValue: String, isSubmitEnable: Boolean, range: Int?) {
        val permissionsGranted = hasLocationPermission()
        // Distance appears only with location access and a resolved range. iconImage is made
        // visible here but never hidden in this method.
        if (permissionsGranted) {
            if (range != null) {
                binding.iconImage.visibility = View.VISIBLE
                binding.departmentDistance.visibility = View.VISIBLE
                binding.departmentDistance.text = Utility.formatDistance(binding.root.context, range.toFloat())
            } else
                binding.departmentDistance.visibility = View.GONE
        } else {
            binding.departmentDistance.visibility = View.GONE
        }
        // A blank hint returns after the distance is updated, leaving the previous text and colour
        // as they are.
        if (hintValue.isBlank())
            return

        // The text is rewritten only when the hint or the enabled flag changed. When the hint is
        // enabled it uses the search-box colour, otherwise the delivery colour.
        if (hintValue != model?.hint || isSubmitEnable != model?.isSubmitEnable) {
            binding.submitText.text = hintValue
            with(binding.submitText) {
                setTextColor(
                    if (isSubmitEnable) {
                        ContextCompat.getColor(context, R.color.colorSearchBoxText)
                    } else {
                        ContextCompat.getColor(context, R.color.colorDelivery)
                    }
                )
            }
        }
    }

    /**
     * Runs 100 ms later through the shared task. When state is false, only the shimmer is hidden
     * and the hint is left as is.
     */
    private fun showAddressesLoading(state: Boolean) {
        loadingDepartmentNearbyTask.runWithDelay(
            delay = 100L,
            action = {
                setLoadingVisible(state)
                if (state) {
                    // Puts a loading hint in place through the view model, passing false as the
                    // second argument.
                    viewModel.setTextState(getString(R.string.submit_loading), false)
                }
            }
        )
    }

    private fun renderAddressState(state: DeliveryAddressState) {
        // The resolving spinner is tied to the Loading state alone, so every other state hides it.
        binding.loadingAddressResolving.isVisible = state is DeliveryAddressState.Loading
        if (state is DeliveryAddressState.Loading) {
            hideAddressViews()
        } else if (state is DeliveryAddressState.AddressResolved) {
            showSelectedAddress(state.deliveryAddress)
        } else if (state is DeliveryAddressState.AddressNotFound) {
            val errMessage = state.errMessage
            // A null or blank server message falls back to a generic string. The same rule applies
            // to the out-of-range branch below.
            if (errMessage.isNullOrBlank()) {
                showAddressError(getString(R.string.failed_to_retrieve_address_details))
            } else {
                showAddressError(errMessage)
            }
        } else if (state is DeliveryAddressState.OutOfDeliveryRange) {
            val errMessage = state.errMessage
            if (errMessage.isNullOrBlank()) {
                showAddressError(getString(R.string.delivery_range_error))
            } else {
                showAddressError(errMessage)
            }
            // The popup's horizontal position depends on how many order-type views the group
            // holds: centred for more than two children, otherwise at the end.
            if (binding.deliveryTypesGroup.childCount > 2) {
                binding.deliverySelfPopup.setHorizontalGravity(Gravity.CENTER_HORIZONTAL)
            } else {
                binding.deliverySelfPopup.setHorizontalGravity(Gravity.END)
            }
            binding.deliverySelfPopup.visibility = View.VISIBLE
        }
    }

    /**
     * Applies a full Model. `this.model` is updated last, so the comparisons in updateCityName,
     * updateAddressText, showDeliveryTypes and showAddressMarkers see the old model.
     */
    internal fun renderModel(model: Model) {
        updateCityName(model.citiesInfo)
        renderAddressState(model.deliveryAddressState)
        setFabEnabled(model.isSubmitEnable)
        updateAddressText(
            model.hint,
            model.isSubmitEnable,
            (model.deliveryAddressState as? DeliveryAddressState.AddressResolved)?.deliveryAddress?.range
        )
        showDeliveryTypes(model.deliveryTypeInfo)

        // Markers use the current order type, because the user placemark appears only for
        // non-delivery types.
        showAddressMarkers(
            addresses = model.addressesOnMap,
            userLocation = model.userLocation,
            deliveryType = model.deliveryTypeInfo.current
        )

        // Must stay after the helpers above, or their skip checks would compare the new model with
        // itself.
        this.model = model
    }

    /**
     * Called by the segmented group that populateTypes builds when the user picks an order type.
     */
    internal fun handleOrderTypeChanged(orderType: OrderType.Type) {
        viewModel.selectOrderType(orderType)
        var stateResolved: DeliveryAddressState.AddressResolved? = null
        // Reads the state's current value directly instead of waiting for the observer, so only an
        // already resolved address is reused.
        viewModel.observeState().value?.let {
            if (it.deliveryAddressState is DeliveryAddressState.AddressResolved) {
                stateResolved = it.deliveryAddressState
            }
        }
        // A null address hides the centre marker and the address card.
        showSelectedAddress(stateResolved?.deliveryAddress)
        // Clears the history highlight, and hideAddressViews below clears any error or popup left
        // from the previous type.
        addressHistoryAdapter.clearSelection(false)
        hideAddressViews()
        // Location is requested only for a concrete non-delivery type, when the view model reports
        // delivery as selected and location is available.
        if (orderType != OrderType.Type.DELIVERY && orderType != OrderType.Type.UNDEFINED &&
                viewModel.isDeliverySelected() && hasLocationPermission()) {
            viewModel.requestLocation(
                zoom = 17f
            )
        }
    }

    /**
     * Either recentres on the user at zoom 17 or asks for permission. The launcher callback then
     * performs the same request if access ends up available.
     */
    private fun onMyLocationClick() {
        if (hasLocationPermission()) {
            viewModel.requestLocation(
                zoom = 17f
            )
        } else {
            // Only fine location is requested, although checkLocationAvailable accepts coarse as
            // well.
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    override fun getLayoutId(): Int? = R.layout.fragment_select_delivery

    /**
     * Unregisters the permission launcher before leaving. Without MainComponent, or when coming
     * from the catalog or the launch screen, it resets to main tabs. Otherwise it finishes the
     * flow.
     */
    private fun exitScreen() {
        val navigateToCatalog = arguments?.getString(ARG_PARENT_SCREEN) == "MAIN_CATALOG"
        val startMainScreen = arguments?.getString(ARG_PARENT_SCREEN) == PARENT_SCREEN_LAUNCH_FRAGMENT
        val mainComponent = hasComponent(MainComponent::class.java)
        permissionLauncher.unregister()
        if (!mainComponent)
            appRouter.newRootScreen(Screens.mainTabsScreen())
        else if (navigateToCatalog || startMainScreen)
            appRouter.newRootScreen(Screens.mainTabsScreen())
        else
            router.finishFlow()
    }

    /**
     * Ignores NaN coordinates. The Yandex map takes priority when both maps exist.
     */
    private fun moveCameraTo(lat: Double, lng: Double, zoom: Float?) {
        if (lat.isNaN() || lng.isNaN()) {
            return
        }

        if (::mapView.isInitialized) {
            // A null zoom keeps the current zoom. For example, a location sent without a zoom only
            // pans.
            val targetZoom = zoom ?: mapView.map.cameraPosition.zoom
            // The listener is detached so this move neither resolves an address nor resets the
            // icon. The completion callback reattaches it.
            mapView.map.removeCameraListener(cameraListener)
            mapView.map.move(
                CameraPosition(
                Point(lat, lng),
                targetZoom,
                0f,
                0f),
                Animation(Animation.Type.SMOOTH, 0.5f)
            ) {
                mapView.map.addCameraListener(cameraListener)
            }
        } else if (::map.isInitialized) {
            // The Google path always uses zoom 10 and ignores the zoom argument.
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(
                lat,
                lng
            ), 10f))
        }
        // Greys the location icon when the target is the user's own location. The camera listener
        // is detached during this move and sets it back to black on the next camera move.
        if (viewModel.isSameLocation(lat, lng)) {
            binding.myLocationButtonIcon.setImageResource(R.drawable.ic_location_gray)
        }
    }

    internal fun moveToLocation(location: SelectDeliveryState.Location) {
        moveCameraTo(location.lat, location.lng, location.zoom)
    }

    /**
     * Frames both the user and the nearest department on screen, leaving room for the department's
     * label bubble.
     */
    private fun showPositionAndClosestDepartment(location: DomainLocation, department: DeliveryAddress) {
        Timber.d(location.toString())
        // The view is inflated only to measure it. Its size decides how much margin the bubble
        // needs.
        val (width, height) = createDepartmentView(department).getMeasuredSize()
        // A department west of the user gets the wide margin on the left. A department north of
        // the user reserves the bubble's height under the top bar.
        val departmentIsOnLeftSide = location.lng > department.lng
        val departmentIsAtTop = location.lat < department.lat

        // область экрана, в которую должны поместиться пользователь и подразделение
        val top = binding.selectAddressTopLayout.bottom + (if (!departmentIsAtTop) 18.dpToPxInt() else height)
        // The fitting area runs from below the top bar (plus 18 dp, or the bubble height) to 34 dp
        // above the button frame. For example, with width 200 px at density 2, the left edge on
        // the left-side branch is 64 + 100 = 164 px.
        val bottom = binding.buttonFrame.top - 34.dpToPxInt()
        // The side facing the department gets 32 dp plus half the bubble width, and the other side
        // gets 50 dp.
        val padding = if (departmentIsOnLeftSide) {
            ScreenRect(
                ScreenPoint((32.dpToPxInt() + width / 2).toFloat(), top.toFloat()),
                ScreenPoint((mapView.right - 50.dpToPxInt()).toFloat(), bottom.toFloat())
            )
        } else {
            ScreenRect(
                ScreenPoint(50.dpToPxInt().toFloat(), top.toFloat()),
                ScreenPoint((mapView.right - 32.dpToPxInt() - width / 2).toFloat(), bottom.toFloat())
            )
        }
        // A two-point line lets MapKit compute a camera that fits both ends inside the screen
        // rect.
        val polyline = Polyline(
            listOf(Point(location.lat, location.lng), Point(
                department.lat,
                department.lng))
        )
        // Computed with no azimuth or tilt given. The rect acts as the area both points must fit
        // in.
        val cameraPosition = mapView.map.cameraPosition(
            Geometry.fromPolyline(polyline),
            null,
            null,
            padding
        )
        // A short smooth move. The listener is detached for its duration, as in moveCameraTo.
        val duration = 0.32f
        val animation = Animation(Animation.Type.SMOOTH, duration)
        mapView.map.removeCameraListener(cameraListener)
        mapView.map.move(cameraPosition, animation) {
            mapView.map.addCameraListener(cameraListener)
        }
    }

    /**
     * Needs either fine or coarse permission plus the GPS provider enabled. A network-only
     * provider does not count.
     */
    private fun checkLocationAvailable(context: Context, application: Application): Boolean {
        val fineLocation = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_FINE_LOCATION)
        val coarseLocation = ContextCompat.checkSelfPermission(application, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // For example, a granted coarse permission with GPS switched off gives false.
        val available = (fineLocation == PackageManager.PERMISSION_GRANTED
                || coarseLocation == PackageManager.PERMISSION_GRANTED) && gpsEnabled
        // Pushes the result to the view model on every check, which is how it learns about
        // permission changes.
        viewModel.onLocationPermissionChanged(available)
        return available
    }

    private fun setConnectionErrorVisible(visible: Boolean) {
        binding.connectionError.root.isVisible = visible
    }

    private fun showAddressError(errString: String) {
        binding.addressDeterminationErrLayout.isVisible = true
        binding.titleText.text = errString
    }

    internal fun setLoading(state: Boolean) {
        binding.submitButton.setLoading(state)
        binding.loadingProhibition.root.isVisible = state
    }

    /**
     * Skips when the cities info equals the last rendered one.
     */
    private fun updateCityName(info: Model.CitiesInfo) {
        if (info == model?.citiesInfo) {
            return
        }
        // If no city is selected, the name is null and the text is cleared.
        val cityName = info.cities.find { it.isSelected.get() }?.city?.name
        binding.selectTypeCurrentCityText.text = cityName
    }

    private fun setFabEnabled(isEnabled: Boolean) {
        binding.submitButton.isEnabled = isEnabled
    }

    /**
     * The shimmer and the button layout are mutually exclusive.
     */
    private fun setLoadingVisible(state: Boolean) {
        binding.shimmerDialog.root.isVisible = state
        binding.selectAddressButtonLayout.isVisible = !state
    }

    /**
     * Shows the centre marker and address card only for MAP or ADDRESS selections. A null
     * selection hides both.
     */
    private fun showSelectedAddress(selected: DeliveryAddress?) {
        val address = selected?.address
        // Department and other types leave the marker and card hidden, but their address is still
        // highlighted below.
        val showPrice = selected?.type == DeliveryAddress.Type.MAP ||
                selected?.type == DeliveryAddress.Type.ADDRESS
        binding.markerPoint.isVisible = showPrice
        binding.cartAddressLayout.isVisible = showPrice && address != null
        if (showPrice) {
            Timber.d("address on map: ${address?.toString()}$selected")
            // An expected delivery time takes priority over the street text. If neither is
            // available, the card is hidden.
            if (address?.expectedDeliveryTimeInMinutes != null) {
                // ожидаемое время доставки
                binding.dialogMessage.isVisible = true
                binding.dialogMessage.text = getString(
                        R.string.expected_delivery_time_full,
                        address.expectedDeliveryTimeInMinutes.toString()
                )
            } else {
                val str = address?.formatStreetWithHouse()
                if (str != null) {
                    binding.dialogMessage.text = str
                } else {
                    binding.cartAddressLayout.isVisible = false
                }
            }
        }
        // Keeps the history strip's highlight in step with the selected address, whatever its
        // type.
        if (address != null) {
            addressHistoryAdapter.selectAddress(address)
        }
    }

    // при смене информации о типах заказа - пересоздаем вьюшки типов заказа
    private fun showDeliveryTypes(deliveryTypeInfo: Model.DeliveryTypeInfo) {
        // Equality with the previous model prevents rebuilding the type views, and losing the
        // user's touch state, on every render.
        if (deliveryTypeInfo == model?.deliveryTypeInfo) return
        // Each rebuilt view reports selection back through handleOrderTypeChanged.
        OrderTypeViewUtils.populateTypes(
            mySegmentedGroup = binding.deliveryTypesGroup,
            list = deliveryTypeInfo.types,
            current = deliveryTypeInfo.current,
            updateViewsByOrderType = ::handleOrderTypeChanged
        )
    }

    /**
     * Called on gesture updates, on address loading and on order-type changes, so no stale error,
     * card, popup or move hint stays on screen.
     */
    private fun hideAddressViews() {
        binding.run {
            addressDeterminationErrLayout.isVisible = false
            cartAddressLayout.isVisible = false
            deliverySelfPopup.isVisible = false
            moveMapLayout.isVisible = false
        }
    }

    /**
     * The strip is hidden when the history is empty. The list is still submitted, so the adapter
     * stays in step.
     */
    internal fun updateAddressHistory(addressesHistoryModel: SelectDeliveryState.AddressesHistoryModel) {
        binding.addressHistory.isVisible = addressesHistoryModel.addressesHistory.isNotEmpty()
        addressHistoryAdapter.submitList(addressesHistoryModel.addressesHistory)
    }

    /**
     * Redraws all markers from scratch on whichever map exists, skipping the redraw when the
     * previous model reports the same addresses.
     */
    private fun showAddressMarkers(addresses: List<DeliveryAddress>, userLocation: DomainLocation?, deliveryType: OrderType.Type) {
        if (model?.hasSameAddresses(addresses) == true) return

        // Entries with NaN coordinates are dropped, since they cannot be placed.
        val safeList = addresses.filter { !(it.lat.isNaN() || it.lng.isNaN()) }

        if (::map.isInitialized) {
            // Clearing removes every marker, so the loop below rebuilds the full set each time.
            map.clear()

            safeList.forEach { address ->
                val anchor = if (address.isSelected) 1f else 0.5f

                // A selected marker is anchored at its bottom edge, so the pin tip sits on the
                // point. Others are centred.
                val marker = map.addMarker(
                    MarkerOptions().icon(
                        BitmapDescriptorFactory.fromBitmap(createMarkerBitmap(address))
                    ).position(
                        LatLng(address.lat, address.lng)
                    ).anchor(0.5f, anchor)
                )
                // The tag carries the address for the click listener below.
                if (marker != null) {
                    marker.tag = address
                }
            }
            // A click animates to the marker and selects its address. It always returns true,
            // which suppresses the default marker behaviour even for untagged markers.
            map.setOnMarkerClickListener {
                val latLng = it.position
                map.animateCamera(CameraUpdateFactory.newLatLng(latLng))

                val deliveryAddress = it.tag as? DeliveryAddress
                if (deliveryAddress == null) {
                    return@setOnMarkerClickListener true
                }
                viewModel.selectAddress(deliveryAddress)
                return@setOnMarkerClickListener true
            }
        } else if (::mapView.isInitialized) {
            // Also removes the user placemark, which is added again below when it applies.
            mapView.map.mapObjects.clear()
            // Departments are anchored at the bottom and other types at the centre.
            safeList.forEach { address ->
                val anchor = if (address.type == DeliveryAddress.Type.DEPARTMENT) 1f else 0.5f

                val mapObject = mapView.map.mapObjects.addPlacemark(Point(address.lat, address.lng))
                // A selected department shows the inflated work-time bubble. Everything else uses
                // a pin bitmap.
                if (address.isSelected && address.type == DeliveryAddress.Type.DEPARTMENT) {
                    mapObject.setView(ViewProvider(createDepartmentView(address)))
                } else {
                    mapObject.setIcon(ImageProvider.fromBitmap(createMarkerBitmap(address)))
                }
                mapObject.setIconStyle(IconStyle().setAnchor(PointF(0.5f, anchor)))
                mapObject.isDraggable = false
                // userData and the shared tap listener let a tap select this address.
                mapObject.userData = address
                mapObject.addTapListener(yandexTapListener)
            }

            // пользователь на карте нужен, когда не мы ему доставляем т.е. он сам приедет в подразделение
            if (userLocation != null && deliveryType != OrderType.Type.DELIVERY) {
                // This placemark has no userData, so only its own listener handles taps.
                val mapObject = mapView.map.mapObjects.addPlacemark(Point(userLocation.lat, userLocation.lng))
                val context = requireContext()
                mapObject.setIcon(ImageProvider.fromBitmap(Utility.vectorToBitmap(context, R.drawable.ic_location_user)))
                mapObject.addTapListener(userLocationTapListener)
            }
        }
    }

    /**
     * Inflated against the root for layout params, but not attached.
     */
    private fun createDepartmentView(model: DeliveryAddress): View {
        val view = LayoutInflater.from(binding.root.context)
            .inflate(R.layout.oval_map_view, binding.root, false)
        val workTime = model.workTime
        val isFullDay = workTime?.isFullDay
        val start = workTime?.start
        val end = workTime?.end
        // A full-day schedule gets the full-day text. Otherwise start and end fill the pattern,
        // for example "09:00" and "21:00". If either is missing, or there is no work time, the
        // title is used.
        val workTimeText = if (isFullDay != null) {
            if (isFullDay) {
                getString(R.string.work_time_full_description)
            } else if (start != null && end != null) {
                getString(
                    R.string.work_time_description_pattern,
                    start,
                    end
                )
            } else {
                model.title
            }
        } else {
            model.title
        }
        // The layout must contain an AppCompatTextView with id text, or this throws.
        view.findViewById<AppCompatTextView>(R.id.text)!!.text = workTimeText
        return view
    }

    /**
     * A pin is drawn as selected only when it is selected and is not of ADDRESS type.
     */
    private fun createMarkerBitmap(address: DeliveryAddress): Bitmap {
        val drawable = if (address.isSelected && address.type != DeliveryAddress.Type.ADDRESS)
            R.drawable.ic_location_pin_selected else R.drawable.ic_location_pin
        return Utility.vectorToBitmap(requireContext(), drawable)
    }

}
