/*
 * Presents a bottom sliding dialog where the user picks a city from a list passed in its
 * arguments, with a search box that narrows the list while typing. newInstance stores the cities
 * in the arguments. onViewCreated reads them back, closes at once if they are missing, wires the
 * recycler and adapter, then slides the sheet up. A tap on a row returns the city id through the
 * fragment result API under REQUEST_KEY and closes the dialog.
 */
package ru.brarivex.android.screens.delivery.city

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import dev.chrisbanes.insetter.applyInsetter
import ru.brarivex.android.R
import ru.brarivex.android.databinding.DialogSelectCityBinding
import ru.brarivex.android.model.CityModel
import ru.brarivex.android.util.HorizontalRecyclerDivider
import ru.brarivex.android.util.ext.getParcelableArrayListCompat
import ru.brarivex.android.view.base.BaseBottomSlidingDialog
import ru.brarivex.android.view.base.createViewBindingDelegate

class SelectCityDialog : BaseBottomSlidingDialog() {

    private val binding by createViewBindingDelegate(DialogSelectCityBinding::bind)

    override fun layoutResId(): Int? = R.layout.dialog_select_city

    /**
     * Created lazily on first use in onViewCreated. The single instance is then shared by the
     * recycler and the search listener.
     */
    private val adapter by lazy {
        CitiesAdapter { cityId ->
            setFragmentResult(
                REQUEST_KEY,
                bundleOf(RESULT_AUTHORIZED to cityId)
            )
            close()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // filterNotNull drops null entries, so the list holds non-null CityModel values. A missing
        // argument leaves cities null.
        val cities = arguments?.getParcelableArrayListCompat(
            CITIES_LIST,
            CityModel::class.java
        )?.filterNotNull()

        // With no list there is nothing to choose from, so the dialog closes before any view
        // setup.
        if (cities == null) {
            close()
            return
        }

        binding.recycler.apply {
            isVisible = true
            // Stops the recycler from dispatching nested scroll events to its parents.
            isNestedScrollingEnabled = false
            setLayoutManager(LinearLayoutManager(activity))
            setAdapter(this@SelectCityDialog.adapter)
        }
        adapter.submitList(cities)

        // Adds a bottom margin from the keyboard and navigation bar insets, so the content stays
        // above them.
        binding.contentLayout.applyInsetter {
            type(ime = true, navigationBars = true) {
                margin(bottom = true)
            }
        }

        val dividerDrawable = AppCompatResources.getDrawable(binding.root.context, R.drawable.list_divider)
        // If the drawable cannot be loaded, the list simply has no dividers.
        dividerDrawable?.let {
            binding.recycler.addItemDecoration(HorizontalRecyclerDivider(dividerDrawable))
        }

        binding.citySearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty or blank query restores the full captured list and hides the not-found
                // message.
                if (charSequence.isNullOrBlank()) {
                    adapter.submitList(cities)
                    binding.cityNotFoundLayout.isVisible = false
                } else {
                    val filteredCities = mutableListOf<CityModel>()
                    cities.forEach {
                        // Case-insensitive substring match: the query "mo" keeps a city named
                        // "Moscow".
                        if (it.name.contains(charSequence, true)) {
                            filteredCities.add(it)
                        }
                    }
                    // The not-found layout shows only when nothing matches. The empty list is
                    // still submitted, so the recycler clears.
                    binding.cityNotFoundLayout.isVisible = filteredCities.isEmpty()
                    adapter.submitList(filteredCities)
                }
            }
        })

        // Called last, after the list and listeners are in place.
        slideUp()
    }

    companion object {

        const val REQUEST_KEY = "select_city_dialog.request_key"

        const val CITIES_LIST = "select_city_dialog.cities_list"

        /**
         * Bundle key under which the chosen cityId is returned.
         */
        const val RESULT_AUTHORIZED = "select_city_dialog.selected_city_id"

        fun newInstance(cities: List<CityModel>) : SelectCityDialog = SelectCityDialog().apply {
            arguments = bundleOf(CITIES_LIST to cities.toTypedArray())
        }
    }
}
