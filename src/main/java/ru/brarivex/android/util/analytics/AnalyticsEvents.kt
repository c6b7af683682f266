/*
 * Defines the fixed set of analytics events the app can report. Each event carries two string
 * names side by side. The enum only holds data: AnalyticsUtility.sendEvent hands a constant
 * unchanged to every reporter in its list. Adding an event means adding a constant here with both
 * names filled in.
 */
package ru.brarivex.android.util.analytics

/**
 * yandexEventName holds a Russian-language label and firebaseEventName a snake_case identifier,
 * both fixed per constant. Nothing checks either name for uniqueness, so two constants could carry
 * the same string.
 */
enum class AnalyticsEvents(val yandexEventName: String, val firebaseEventName: String) {

    SHOW_SCREEN("Переход на экран", "show_screen"),

    /**
     * firebaseEventName need not echo the constant name: CLICK_CHAT carries show_chat, and
     * SELECTED_CATEGORY below uses transition_to_category.
     */
    CLICK_CHAT("Переход на чат", "show_chat"),

    CLICK_CALL("Позвонить оператору", "call_operator"),

    PAYMENT("Оплата", "payment"),

    ADD_TO_CART("Добавление блюда", "add_to_cart"),

    ADD_TO_CART_ADDITIONAL("Доп. продажа", "add_to_cart_additional"),

    REMOVE_FROM_CART("Удаление блюда", "remove_from_cart"),

    REMOVE_FROM_CART_ADDITIONAL("Удаление доп. продукта", "remove_from_cart_additional"),

    ECOMMERCE_PURCHASE("Заказ оформлен", "ecommerce_purchase"),

    GO_TO_SCREEN("Переход на целевой экран", "go_to_target_screen"),

    VIEW_ITEM_LIST("Просмотр каталога", "view_item_list"),

    VIEW_SEARCH_RESULTS("Поиск", "view_search_results"),

    BANNER_CLICK("Переход по баннеру", "banner_click"),

    PUSH("Push уведомления", "push_notifications"),

    APP_OPEN("Вход в приложение", "app_open"),

    SELECT_DELIVERY_TYPE_AND_ADDRESS("Выбор типа заказа/адреса", "select_delivery_type_and_address"),

    SELECTED_CATEGORY("Переход в категорию", "transition_to_category"),

    CLICK_ON_STORY("Клик на сторис", "click_on_story"),

    ORDER_CONFIRM("Оформление заказа", "order_confirm"),

    UPDATER_REQUEST_TO_UPDATE("Запрос на обновление", "updater_request_to_update"),

    UPDATER_USER_REACTION("Ответ пользователя на пердложение обновиться", "updater_user_response"),

    UPDATER_INSTALL_STATUS("Статус установки", "updater_install_status"),

    /**
     * Here both properties hold the same snake_case string instead of a Russian label, and
     * GOULASH_CLICK follows the same pattern.
     */
    SHOW_ONBOARDING("show_onboarding_page", "show_onboarding_page"),

    AUTHORIZATION_DETAILS("авторизация детально", "authorization_details"),

    BUTTON_PRESSED("Нажатие на кнопку", "button_pressed"),

    PUSH_TOGGLE("Переключение разрешения push-уведомлений", "toggle_push_notifications"),

    SHOW_DELIVERY_DETAILS("Переход на экран деталей доставки", "show_delivery_details"),

    ORDER_CREATION_ERROR("Ошибка оформления заказа", "order_creation_error"),

    COURIER_ROUTE("Маршрут курьера", "courier_route"),

    ADDITIONALS_SCREEN("Дополнительная продукция", "additionals_screen"),

    ADDITIONALS_BUTTON_ADD("Добавить доп продукцию", "add_additionals_button"),

    ADDITIONALS_BUTTON_SKIP("Не добавлять доп продукцию", "skip_additionals_button"),

    GOULASH_CLICK("goulash_button_click", "goulash_button_click"),

    CLICK_GET_ROUTE_BUTTON("Проложить маршрут", "get_route_button")

}
