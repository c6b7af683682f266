/*
 * Abstract parcelable promo page whose equality stays reference identity, while hashing comes from
 * each subclass's computeHash.
 */
package ru.brarivex.android.model.banner.util

import android.os.Parcelable

abstract class BasePromoPage : Parcelable {

    abstract fun setEnabled(enabled: Boolean)

    override fun equals(other: Any?) = super.equals(other)

    override fun hashCode(): Int {
        return computeHash()
    }

    abstract fun computeHash(): Int
}
