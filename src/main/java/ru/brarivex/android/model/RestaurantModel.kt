/*
 * Empty class with no properties or methods, so its instances carry no data.
 */
package ru.brarivex.android.model

class RestaurantModel {
}
