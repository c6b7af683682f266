package ru.brarivex.android.data.resource

import ru.brarivex.android.data.R

/**
 * Each entry holds a string resource id that AppMessageProvider.formatMessage resolves and
 * formats.
 */
enum class ExceptionType(val resource: Int) {

    ADDRESS_UNDEFINED               (R.string.a),
    GPS_PERMISSION_DENIED           (R.string.f),
    LOCATION_PERMISSION_DENIED      (R.string.g),
    LOCATION_RECEIVING_ERROR        (R.string.c),
    NO_CHAT                         (R.string.b),
    RESTAURANT_NOT_FOUND            (R.string.h),
    ONE_CANCELLED_PROMO_EVENT       (R.string.e),
    SEVERAL_CANCELLED_PROMO_EVENT   (R.string.i);

}
