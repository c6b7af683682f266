/*
 * Lists the placeholder tokens that status templates may contain.
 */
package ru.brarivex.android.util

enum class OrderStatusPlaceholder(val value: String) {
    MINUTES("{minutes}"), TIME("{time}"), DAY("{day}"), MONTH("{month}"), YEAR("{year}")
}
