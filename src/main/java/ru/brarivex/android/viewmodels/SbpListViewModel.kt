/*
 * Lists the banks available for SBP payments and records the one the user picks. The init block
 * loads members once, wraps each as unselected, and publishes them with the current search text;
 * later searches republish the same list with a new query. Choosing a bank stores it both as the
 * SBP member and as the selected payment type in PaymentCache, then signals exit.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.data.cache.PaymentCache
import ru.brarivex.android.data.cache.SelectPaymentType
import ru.brarivex.android.domain.interactor.sbp.GetSbpMembersUseCase
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.sbp.SbpMember
import ru.brarivex.android.viewmodels.states.SbpListModel

class SbpListViewModel(
    getSbpMembersUseCase: GetSbpMembersUseCase,
    private val paymentCache: PaymentCache,
) : BaseViewModel() {

    private var banks: List<SbpListModel.SbpModel> = listOf()
    /**
     * Kept so that both the initial load and each search publish the latest query.
     */
    private var searchQuery = ""

    private val _state = MutableLiveData<SbpListModel>()
    @get:JvmName("getSbpListState")
    val state: LiveData<SbpListModel> = _state

    init {
        setLoading(true)
        getSbpMembersUseCase.execute(object : DisposableSingleObserver<List<SbpMember>>() {
            override fun onSuccess(banksList: List<SbpMember>) {
                // Every bank starts unselected; the list is replaced only on success, so an error
                // leaves banks empty.
                banks = banksList.map { SbpListModel.SbpModel(member = it, isSelected = false) }
                publishState()
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                postError(e)
            }
        }, null)
    }

    private fun publishState() {
        _state.value = SbpListModel(fullList = banks, search = searchQuery)
    }

    fun setSearchQuery(name: CharSequence?) {
        // Lowercased and trimmed, so "  Bank " and "bank" yield the same query.
        searchQuery = name.toString().lowercase().trim()
        publishState()
    }

    fun selectBank(selected: SbpListModel.SbpModel) {
        val member = selected.member
        paymentCache.saveSbpMember(member)
        val selectedPaymentType =
            SelectPaymentType(type = PaymentType.Type.SBP, card = null, sbpApp = member)
        paymentCache.savePaymentType(selectedPaymentType)
        postExit()
    }
}
