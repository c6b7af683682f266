/*
 * Mapper class with no members, scoped by the PerFlowFragment annotation.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.di.PerFlowFragment

@PerFlowFragment
class RestaurantModelMapper {
}
