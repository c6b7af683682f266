/*
 * Requests the available login types once, when the view model is created, and publishes them for
 * the screen as a sorted list plus an info string. The screen calls reportLoginTypeSelected when
 * the user picks a type, and that call just forwards the choice to analytics.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.domain.interactor.user.GetLoginTypesUseCase
import ru.brarivex.android.domain.model.AvailableLoginData
import ru.brarivex.android.domain.model.user.LoginType
import ru.brarivex.android.util.analytics.AnalyticsUtility

class SelectCodeTypeViewModel(
  getLoginTypesUseCase: GetLoginTypesUseCase,
  private val analyticsUtility: AnalyticsUtility,
) : BaseViewModel() {

  private val loginTypes = MutableLiveData<List<LoginType>>()
  private val loginInfo = MutableLiveData<String>()

  init {
    setLoading(true)
    getLoginTypesUseCase.execute(
      object : DisposableSingleObserver<AvailableLoginData>() {
        // API values that fromApiValue turns into null are dropped, and the rest follow enum
        // declaration order. For example, server order [B, A] shows as [A, B] when A is declared
        // first.
        override fun onSuccess(availableLoginData: AvailableLoginData) {
          setLoading(false)

          // Закидываем сюда сортированный список для отображения
          loginTypes.value = availableLoginData.types.mapNotNull(LoginType::fromApiValue).sortedBy { it.ordinal }
          loginInfo.value = availableLoginData.unibelNumber
        }

        override fun onError(e: Throwable) {
          postError(e)
        }
      },
      null,
    )
  }

  fun getLoginInfo(): LiveData<String> = loginInfo

  fun getLoginTypes(): LiveData<List<LoginType>> = loginTypes

  fun reportLoginTypeSelected(type: LoginType) {
    // Sends a single analytics pair whose value is the enum constant's name.
    analyticsUtility.sendAuthorizationDetails("выбор способа подтверждения" to type.name)
  }

  companion object
}
