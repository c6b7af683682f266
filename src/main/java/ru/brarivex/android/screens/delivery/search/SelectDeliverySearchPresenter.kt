/*
 * Drives the delivery address search screen. When the first view attaches, it loads the city's
 * addresses for the order type, then filters them locally as the user types. For inputs of three
 * or more characters it also appends geo suggestions from a remote use case. setDeliveryParams
 * must run before the first view attaches, because loadAddresses reads cityId, orderType and
 * location, and each throws if still unset. Every result and loading flag goes through viewState,
 * so Moxy can replay it to a re-attached view.
 */
package ru.brarivex.android.screens.delivery.search

import io.reactivex.observers.DisposableSingleObserver
import kotlin.properties.Delegates
import moxy.InjectViewState
import ru.brarivex.android.domain.common.DomainLocation
import ru.brarivex.android.domain.interactor.city.GetDeliveryAddressForType
import ru.brarivex.android.domain.interactor.geo.GetCoordinatesFromAddressUseCase
import ru.brarivex.android.domain.interactor.geo.GetSuggestionsUseCase
import ru.brarivex.android.domain.model.DeliveryAddress
import ru.brarivex.android.domain.model.GeoAddress
import ru.brarivex.android.domain.model.OrderType
import ru.brarivex.android.model.mapper.DeliveryAddressModelMapper
import ru.brarivex.android.presenter.BasePresenter

@InjectViewState
class SelectDeliverySearchPresenter(
    private val getSuggestionsUseCase: GetSuggestionsUseCase,
    private val getDeliveryAddressForType: GetDeliveryAddressForType,
    private val getCoordinatesUseCase: GetCoordinatesFromAddressUseCase,
    internal val deliveryAddressModelMapper: DeliveryAddressModelMapper
) : BasePresenter<SelectDeliverySearchView>() {

    /**
     * These three are filled only by setDeliveryParams, and reading any of them earlier throws.
     */
    private lateinit var orderType: OrderType.Type
    private lateinit var location: DomainLocation
    private var cityId by Delegates.notNull<Int>()

    /**
     * The full loaded list, already sorted. It is shown whenever the input is cleared.
     */
    private var addresses = listOf<DeliveryAddress>()
    /**
     * Results of the current search, with local matches first and geo suggestions appended after
     * them. Its emptiness goes out with every showLoading call.
     */
    private var suggestions = mutableListOf<DeliveryAddress>()

    /**
     * Does a case-insensitive substring match against each title with its commas removed. For
     * example, the title "Lenina, 5" is compared as "Lenina 5", so the input "lenina 5" matches
     * but "lenina, 5" does not.
     */
    private fun filterAddresses(input: String): List<DeliveryAddress> {
        val list = mutableListOf<DeliveryAddress>()

        addresses.forEach {
            // Commas are ignored when matching.
            if (it.title.replace(",", "").contains(input, true))
                list += it
        }

        return list
    }

    private fun loadAddresses() {
        viewState.showLoading(true, isSuggestionsEmpty())
        getDeliveryAddressForType.execute(object : DisposableSingleObserver<List<DeliveryAddress>>() {
            override fun onSuccess(t: List<DeliveryAddress>) {
                // With a known location the list is ordered by range; otherwise it is ordered
                // alphabetically by title.
                addresses = if (location != DomainLocation.empty())
                    t.sortedBy { it.range }
                else
                    t.sortedBy { it.title }

                // A copy is passed, so the view never holds the presenter's own list.
                viewState.showSuggestions(addresses.toList())
                viewState.showLoading(false, isSuggestionsEmpty())
            }

            // On failure, addresses keeps its previous value, which is empty on the first load.
            override fun onError(e: Throwable) {
                viewState.showException(e)
                viewState.showLoading(false, isSuggestionsEmpty())
            }
        }, GetDeliveryAddressForType.Params(cityId, orderType, location))
    }

    internal fun isSuggestionsEmpty(): Boolean =
        suggestions.isEmpty()

    fun searchAddresses(addressInput: String?) {
        // Null or empty input skips the search entirely and shows the full address list again.
        if (addressInput.isNullOrEmpty()) {
            getSuggestionsUseCase.clear()
            viewState.showLoading(false, isSuggestionsEmpty())
            viewState.showSuggestions(addresses)
            return
        }

        // Input is trimmed first, so "  ab " has length 2 and triggers no remote lookup.
        val input = addressInput.trim()

        // Searching by it self
        suggestions = filterAddresses(input).toMutableList()
        viewState.showSuggestions(suggestions.distinct())

        // clear is called before every non-empty search, whether or not a new request follows.
        getSuggestionsUseCase.clear()
        // Remote lookup starts at three characters: "Len" queries, "Le" only shows local matches.
        if (input.length >= 3) {
            viewState.showLoading(true, isSuggestionsEmpty())

            getSuggestionsUseCase.execute(object : DisposableSingleObserver<List<GeoAddress>>() {
                override fun onSuccess(suggestedGeoAddresses: List<GeoAddress>) {
                    val suggestedAddresses = suggestedGeoAddresses.map { DeliveryAddress.fromGeoAddress(it) }

                    // Geo results go after the local matches, and distinct drops any that equal an
                    // address already listed.
                    suggestions.addAll(suggestedAddresses)
                    viewState.showSuggestions(suggestions.distinct())
                    viewState.showLoading(false, isSuggestionsEmpty())
                }

                override fun onError(e: Throwable) {
                    viewState.showLoading(false, isSuggestionsEmpty())
                    viewState.showException(e)
                }
            }, GetSuggestionsUseCase.Params(cityId, null, input))
        } else {
            viewState.showLoading(false, isSuggestionsEmpty())
        }
    }

    /**
     * Addresses are loaded once per presenter, not on every re-attach.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()

        loadAddresses()
    }

    fun setDeliveryParams(cityId: Int, orderType: OrderType.Type, location: DomainLocation) {
        this.cityId = cityId
        this.orderType = orderType
        this.location = location
    }

    fun onAddressSelected(address: DeliveryAddress) {
        // A MAP-type address without a house number is not returned. Its formatted address is put
        // back into the input so the house can be added; any other address is mapped to a model
        // and ends the screen.
        if (address.type == DeliveryAddress.Type.MAP && address.address?.house.isNullOrEmpty())
            viewState.setAddressString(address.address!!.formatAddress())
        else
            viewState.showExit(deliveryAddressModelMapper.toModel(address))
    }

}
