/*
 * Two donation targets: a fund or a courier.
 */
package ru.brarivex.android.domain.model.order

enum class DonationType() {
    TO_FUND,
    TO_COURIER;
}
