/*
 * Maps the canonical class names of app fragments and dialogs to readable screen titles, which
 * gives analytics code a name for each screen. The table is a top-level read-only property,
 * created once when the file's class is first loaded.
 */
package ru.brarivex.android.util.analytics

import ru.brarivex.android.screens.cart.cart.CartFragment
import ru.brarivex.android.screens.cart.cartitem.CartItemDialog
import ru.brarivex.android.screens.catalog.catalogitem.CatalogPreviewDialog
import ru.brarivex.android.screens.delivery.city.SelectCityFragment
import ru.brarivex.android.screens.delivery.type.SelectDeliveryFragment
import ru.brarivex.android.screens.profile.edit.EditProfileFragment
import ru.brarivex.android.view.activity.RegisterFlowFragment
import ru.brarivex.android.view.dialog.CatalogSearchDialog
import ru.brarivex.android.view.dialog.OrderDetailsDialog
import ru.brarivex.android.view.fragment.AgreementFragment
import ru.brarivex.android.view.fragment.BonusCardFragment
import ru.brarivex.android.view.fragment.CardInfoFragment
import ru.brarivex.android.view.fragment.CatalogFragment
import ru.brarivex.android.view.fragment.DeliveryConditionsFragment
import ru.brarivex.android.view.fragment.FeedbackFragment
import ru.brarivex.android.view.fragment.InfoFragment
import ru.brarivex.android.view.fragment.MessagesFragment
import ru.brarivex.android.view.fragment.OrderInfoFragment
import ru.brarivex.android.view.fragment.OrdersFragment
import ru.brarivex.android.view.fragment.SelfConditionsFragment

/**
 * The keys have type String? because Class.canonicalName can return null, which matches the
 * nullable canonicalName parameters of AnalyticReportManager. A lookup for a class missing from
 * the table returns null. CartItemDialog and CatalogPreviewDialog share one title, so a title
 * cannot be mapped back to a single class. If two keys were equal, mapOf would keep the later
 * entry.
 */
val screenTitles = mapOf(
    AgreementFragment::class.java.canonicalName to "Соглашение бонусной карты",
    CardInfoFragment::class.java.canonicalName to "Информация о бонусной системе",
    BonusCardFragment::class.java.canonicalName to "Информация о бонусной карте",
    DeliveryConditionsFragment::class.java.canonicalName to "Условия доставки",
    SelfConditionsFragment::class.java.canonicalName to "Условия самовывоза",
    FeedbackFragment::class.java.canonicalName to "Обратная связь",
    EditProfileFragment::class.java.canonicalName to "Редактирование профиля",
    InfoFragment::class.java.canonicalName to "О сервисе",
    OrdersFragment::class.java.canonicalName to "Мои заказы",
    OrderInfoFragment::class.java.canonicalName to "Детализация заказа",
    SelectCityFragment::class.java.canonicalName to "выбор города в онбординге",
    CatalogSearchDialog::class.java.canonicalName to "Поиск",
    CatalogFragment::class.java.canonicalName to "Каталог",
    MessagesFragment::class.java.canonicalName to "Чат",
    CartItemDialog::class.java.canonicalName to "Карточка товара",
    CatalogPreviewDialog::class.java.canonicalName to "Карточка товара",
    SelectDeliveryFragment::class.java.canonicalName to "Выбор адреса и типа заказа",
    RegisterFlowFragment::class.java.canonicalName to "авторизация",
    CartFragment::class.java.canonicalName to "Переход на этап корзины",
    OrderDetailsDialog::class.java.canonicalName to "переход на экран детали заказа",
)
