package ru.brarivex.android.screens.mainTab

/**
 * Состояние контейнера табов.
 */
sealed interface MainTabsState {

    /** Отображен каталог */
    data class Catalog(val showBanners: Boolean) : MainTabsState

    /** Отображается заказ */
    data class ShowOrder(val orderId: Int) : MainTabsState

    /** Отображается выбор типа */
    data object SelectType : MainTabsState

    /** Отображается выбор города */
    data object SelectCity : MainTabsState

    /** Отображается обновление */
    data object ShowUpdate : MainTabsState
}
