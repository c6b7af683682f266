/*
 * Shows the courier tracking screen on one of two map backends, chosen by a fragment argument that
 * defaults to Yandex MapKit. With Yandex, a MapView is created and added to the map container and
 * tracking starts at once. Otherwise a SupportMapFragment is reused or added in the child fragment
 * manager, and tracking starts in onMapReady. The presenter is injected in onCreate, and its timer
 * runs only between onResume and onPause.
 */
package ru.brarivex.android.view.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.mapview.MapView
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import ru.brarivex.android.FlowRouter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.FragmentCourierPositionBinding
import ru.brarivex.android.di.component.MainComponent
import ru.brarivex.android.presenter.CourierPositionPresenter
import ru.brarivex.android.view.base.createViewBindingDelegate

class CourierPositionFragment : CourierPositionBaseFragment() {

    @Inject
    @InjectPresenter
    lateinit var presenter: CourierPositionPresenter

    /**
     * Returns the field injected in onCreate, so injection must already have happened when this is
     * called.
     */
    @ProvidePresenter
    fun providePresenter(): CourierPositionPresenter {
        return presenter
    }

    @Inject
    lateinit var appRouter: FlowRouter

    override fun getLayoutId() = R.layout.fragment_courier_position

    private val binding by createViewBindingDelegate(FragmentCourierPositionBinding::bind)

    private fun loadCourierData() {
        presenter.startTracking()
    }

    private fun setupMap(isYandexMap: Boolean) {
        if (isYandexMap) {
            mapView = MapView(requireActivity())
            // Looks the container up in the activity's view tree, not the fragment's.
            requireActivity().findViewById<FrameLayout>(R.id.mapContainer)!!.addView(mapView)
            mapView!!.map.isRotateGesturesEnabled = false
            loadCourierData()
        } else {
            // Reuses a map fragment that survived recreation instead of adding a second one into
            // the same container.
            val existing = childFragmentManager.findFragmentById(R.id.mapContainer) as? SupportMapFragment
            val fragment = existing ?: SupportMapFragment()
            if (existing == null) {
                childFragmentManager.beginTransaction().add(
                    R.id.mapContainer,
                    fragment
                ).commit()
            }
            // Calls this fragment's onMapReady once the map is available.
            fragment.getMapAsync(this)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the presenter field is set before the
        // superclass code runs.
        getComponent(MainComponent::class.java).inject(this)
        super.onCreate(savedInstanceState)
        // MapKit is initialised on every onCreate, whichever backend is chosen.
        MapKitFactory.initialize(requireActivity())
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        // A fixed starting coordinate at zoom 3. The drawing code in the base class moves only the
        // Yandex camera.
        val initialLatLng = LatLng(
            62.74385609379468, 89.73091140389441
        )
        this.googleMap!!.moveCamera(CameraUpdateFactory.newLatLngZoom(initialLatLng, 3f))
        googleMap.uiSettings.apply {
            isMyLocationButtonEnabled = false
            isRotateGesturesEnabled = false
            isIndoorLevelPickerEnabled = false
        }
        presenter.startTracking()
    }

    override fun onPause() {
        super.onPause()
        presenter.stopTimer()
    }

    override fun onResume() {
        super.onResume()
        presenter.startTimer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument, or null arguments, falls back to true and selects Yandex.
        setupMap(arguments?.getBoolean(ARG_MAP_TYPE, true) ?: true)
        binding.courierPosition.content.visibility = View.VISIBLE
        // Tapping the card leaves the screen through the router.
        binding.positionCard.setOnClickListener { appRouter.exit() }
    }

    override fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        (binding.positionCard.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            (resources.getDimension(R.dimen.default_margin) + getTopInset(insets)).toInt()
        return insets
    }

    companion object {
        private const val ARG_MAP_TYPE = "ru.brarivex.android.ARG_MAP_TYPE"
    }
}
