/*
 * Declares an empty Gift class with an empty nested Product class.
 */
package ru.brarivex.android.domain.model

class Gift {
    class Product
}
