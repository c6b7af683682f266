/*
 * Loads an info page by id and publishes its content text, showing loading until it arrives.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.user.GetInfoPageUseCase
import ru.brarivex.android.domain.model.InfoPage

class AgreementViewModel(private val getInfoPageUseCase: GetInfoPageUseCase) : BaseViewModel() {

    private val infoPage = MutableLiveData<String>()
    fun getInfoPage(): LiveData<String> = infoPage

    fun loadPage(pageId: Int) {
        setLoading(true)
        getInfoPageUseCase.execute(object : DisposableSingleObserver<InfoPage>() {
            override fun onSuccess(info: InfoPage) {
                infoPage.value = info.content
                setLoading(false)
            }

            override fun onError(e: Throwable) {
                // postError ends with the Default state, so a failed load also clears the loading
                // shown by setLoading(true).
                postError(e)
            }

        }, pageId)
    }

}
