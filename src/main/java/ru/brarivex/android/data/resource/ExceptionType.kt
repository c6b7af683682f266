/*
 * Maps each error case to an Android string resource id, which AppMessageProvider.formatMessage
 * looks up and formats with any caller arguments.
 */
package ru.brarivex.android.data.resource

import ru.brarivex.android.data.R

enum class ExceptionType(val resource: Int) {

    ADDRESS_UNDEFINED               (R.string.error_address_undefined),
    GPS_PERMISSION_DENIED           (R.string.error_gps_permission_denied),
    LOCATION_PERMISSION_DENIED      (R.string.error_location_permission_denied),
    LOCATION_RECEIVING_ERROR        (R.string.error_location_receiving),
    NO_CHAT                         (R.string.error_no_chat),
    RESTAURANT_NOT_FOUND            (R.string.error_restaurant_not_found),
    /**
     * The single and several cancelled promo event cases point to separate string resources.
     */
    ONE_CANCELLED_PROMO_EVENT       (R.string.error_one_cancelled_promo_event),
    SEVERAL_CANCELLED_PROMO_EVENT   (R.string.error_several_cancelled_promo_events);

}
