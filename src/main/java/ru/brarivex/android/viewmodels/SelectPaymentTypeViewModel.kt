/*
 * Builds the payment methods offered for the last obtained cart and tracks which one the user has
 * selected. On creation it loads the user's saved cards and then the cart. From the cart's
 * promo-adjusted payment types it adds one generic entry per type, one entry per saved card when a
 * cloud online gateway is present, and the cached SBP app when SBP is offered. The initial
 * selection comes from the payment cache, and the resulting model is kept in paymentModel for
 * comparison. Each later selection is written to the cache and reflected in paymentState, and then
 * either sent to the server as the default card or ends the screen through postExit.
 */
package ru.brarivex.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.observers.DisposableSingleObserver
import ru.brarivex.android.data.cache.PaymentCache
import ru.brarivex.android.data.cache.SelectPaymentType
import ru.brarivex.android.domain.interactor.cart.GetLastObtainedCartUseCase
import ru.brarivex.android.domain.interactor.user.GetUserAvailableCardsUseCase
import ru.brarivex.android.domain.interactor.user.SetDefaultCardUseCase
import ru.brarivex.android.domain.model.Cart
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.domain.model.PromoEvent
import ru.brarivex.android.domain.model.User
import ru.brarivex.android.util.ext.setValueIfChanged
import ru.brarivex.android.viewmodels.states.PaymentModel
import ru.brarivex.android.viewmodels.states.PaymentModel.PaymentMethod

class SelectPaymentTypeViewModel(
  getUserAvailableCardsUseCase: GetUserAvailableCardsUseCase,
  private val paymentCache: PaymentCache,
  private val getLastObtainedCartUseCase: GetLastObtainedCartUseCase,
  private val setDefaultCardUseCase: SetDefaultCardUseCase,
) : BaseViewModel() {

  // Модель, сформированная при загрузке, для сравнения с текущим выбором
  private var paymentModel: PaymentModel? = null
  /**
   * Holds the method list together with the current selection, and stays unset until both requests
   * succeed.
   */
  private val paymentState = MutableLiveData<PaymentModel>()
  /**
   * Is true while the current selection equals the one loaded at start; updateSelectedMethod
   * recomputes it after each choice.
   */
  private val selectedFlag = MutableLiveData(true)
  /**
   * Holds the promo-adjusted types from the cart. resolveSelectedMethod reads this field, so it
   * must be assigned before that call.
   */
  private var paymentTypes: List<PaymentType> = listOf()

  init {

    setLoading(true)

    getUserAvailableCardsUseCase.execute(
      object : DisposableSingleObserver<List<User.UserPaymentCard>>() {
        override fun onSuccess(userCards: List<User.UserPaymentCard>) {
          // The cart request starts only after the cards request finishes, so the saved cards and
          // the cart are both available here.
          executeWithLastCart { cart ->
            paymentTypes = requireNotNull(cart.paymentTypes) {
                 "the payment types list cannot be empty"
            }.applyPromoConditions(cart.promoEvents)

            // Заполняем список способов оплаты
            val methods = mutableListOf<PaymentMethod>()

            paymentTypes.forEach {
              methods += PaymentMethod.Common(it)
            }

            // Saved cards are offered only when some type is ONLINE with gateway "cloud".
            if (paymentTypes.hasCloudCard()) {
              userCards.forEach {
                methods += PaymentMethod.CertainCard(it)
              }
            }

            if (paymentTypes.hasSbpType()) {
              // Adds at most one SBP entry, the cached member, and only if the cache holds one.
              paymentCache.loadSbpMember()?.let {
                methods += PaymentMethod.CertainSbpApp(it)
              }
            }

            // Кладем сформированные данные для отображения, закидываем последние выбранные способы
            paymentState.value = PaymentModel(
              selectedPaymentMethod = resolveSelectedMethod(),
              paymentMethodList = methods
            )

            // Snapshot of the initial model; updateSelectedMethod compares the current state
            // against it to set selectedFlag.
            paymentModel = paymentState.value
            setLoading(false)
          }
        }

        // Without the saved cards the list is still built from the cart's payment types.
        override fun onError(e: Throwable) {
          postError(e)
          // postError runs first, so the screen still receives the error even though the list then
          // loads without saved cards.
          onSuccess(emptyList())
        }
      },
      null
    )
  }

  // Получаем последнюю корзину и передаем ее в onCart, ошибку отправляем в postError
  private inline fun executeWithLastCart(crossinline onCart: (Cart) -> Unit) {
    getLastObtainedCartUseCase.execute(
      object : DisposableSingleObserver<Cart>() {
        override fun onSuccess(cart: Cart) {
          onCart(cart)
        }

        override fun onError(e: Throwable) {
          postError(e)
        }
      },
      null
    )
  }

  private fun applyDefaultCard() {
    // Passes null to the cache when the selection is not a specific card, for example when SBP or
    // a generic type is chosen.
    paymentCache.saveCard(getSelectedCard())
    val selectedCard = getSelectedCard()
    // Сбрасываем на сервере выбранную в сеансе карту
    if (selectedCard != null) {
      setLoading(true)
      setDefaultCardUseCase.execute(
        object : DisposableSingleObserver<User>() {
          override fun onSuccess(t: User) {
            // The screen exits only after the server accepts the default card; on error it stays
            // open.
            postExit()
          }

          override fun onError(e: Throwable) {
            postError(e)
          }
        },
        SetDefaultCardUseCase.Params(selectedCard.id)
      )
    } else {
      postExit()
    }
  }

  private fun updateSelectedMethod(type: PaymentMethod) {
    val actualModel = paymentState.value
    // copy keeps the method list and replaces only the selection.
    paymentState.setValueIfChanged(actualModel?.copy(selectedPaymentMethod = type))
    // Data class equality compares both the list and the selection, so picking the initially
    // selected method again sets the flag back to true.
    selectedFlag.setValueIfChanged(paymentModel == paymentState.value)
  }

  private fun getSelectedCard(): User.UserPaymentCard? {
    // Yields a card only for CertainCard selections; generic and SBP choices give null.
    return paymentState.value?.selectedPaymentMethod?.let { (it as? PaymentMethod.CertainCard)?.userCard }
  }

  private fun resolveSelectedMethod(): PaymentMethod {

    // Without a cached choice payType is UNDEFINED, which falls through to the Common branch
    // below.
    val payType = paymentCache.loadPaymentType()?.type ?: PaymentType.Type.UNDEFINED
    val appMember = paymentCache.loadPaymentType()?.sbpApp
    val card = paymentCache.loadPaymentType()?.card

    // A specific SBP app or card wins only when the cached type matches and its object is present.
    // For example, type ONLINE with no cached card falls through to Common.
    val methodSbp = if (payType == PaymentType.Type.SBP && appMember != null) {
      PaymentMethod.CertainSbpApp(appMember)
    } else if (payType == PaymentType.Type.ONLINE && card != null) {
      PaymentMethod.CertainCard(card)
    } else {
      // If no cart type matches the cached one, a disabled UNDEFINED placeholder is used, and the
      // check below then replaces it.
      PaymentMethod.Common(
        paymentTypes.firstOrNull { it.payType == payType }
          ?: PaymentType(PaymentType.Type.UNDEFINED, "no data", null, null, true)
      )
    }

    return if (methodSbp !is PaymentMethod.Common) {
      methodSbp
    } else {
      // A disabled generic type is never preselected; it is swapped for an enabled UNDEFINED entry
      // with an empty title.
      if (methodSbp.paymentType.disabled) {
        PaymentMethod.Common(
          PaymentType(
            payType = PaymentType.Type.UNDEFINED,
            title = "",
            merchant = null,
            gateway = null,
            disabled = false
          )
        )
      } else methodSbp
    }
  }

  // применяем промо условия для корректной работы с бонусами
  private fun List<PaymentType>.applyPromoConditions(promos: List<PromoEvent>): List<PaymentType> {
    // Keeps only the promos that carry a payment condition.
    val promoConditions = promos
      .filter { it.paymentCondition != null }
      .map { it.paymentCondition!! }

    if (promoConditions.isEmpty()) return this

    // Each type takes the bonuses of the first condition whose type matches through fromType, so
    // two promos for the same type give the first one's bonuses. Types with no match are returned
    // unchanged.
    return this.map { paymentType ->
      val condition = promoConditions.firstOrNull {
        it.type == PromoEvent.PaymentType.fromType(paymentType.payType)
      }
      condition?.let { paymentType.copy(compensation = it.bonuses) } ?: paymentType
    }
  }

  private fun List<PaymentType>.hasCloudCard(): Boolean {
    return any { it.payType == PaymentType.Type.ONLINE && it.gateway == "cloud" }
  }

  private fun List<PaymentType>.hasSbpType(): Boolean {
    return any { it.payType == PaymentType.Type.SBP }
  }

  /**
   * Generic selections save only their type, while card and SBP selections save their specific
   * object under type ONLINE or SBP.
   */
  fun onMethodSelected(item: PaymentMethod) {
    if (item is PaymentMethod.Common) {
        paymentCache.savePaymentType(
          SelectPaymentType(
            type = item.paymentType.payType,
            card = null,
            sbpApp = null,
          )
        )
    }

    if (item is PaymentMethod.CertainCard) {
        paymentCache.savePaymentType(
          SelectPaymentType(
            type = PaymentType.Type.ONLINE,
            card = item.userCard,
            sbpApp = null,
          )
        )
    }

    if (item is PaymentMethod.CertainSbpApp) {
        paymentCache.savePaymentType(
          SelectPaymentType(
            type = PaymentType.Type.SBP,
            card = null,
            sbpApp = item.sbpMember,
          )
      )
    }

    // После закидывания сохраненного значения - выбираем, и отправляем на сервер
    updateSelectedMethod(item)
    // Must run after the cache and state are updated, because it reads the selection back from
    // paymentState.
    applyDefaultCard()
  }

  fun getSelectedFlag(): LiveData<Boolean> = selectedFlag

  fun getPaymentState(): LiveData<PaymentModel> = paymentState
}
