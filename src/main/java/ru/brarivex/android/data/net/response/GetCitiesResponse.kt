/*
 * Gson-mapped city list reply, where cities is declared non-null but the expected_cities list is
 * nullable and may be absent.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName
import ru.brarivex.android.data.entity.CityEntity
import ru.brarivex.android.data.entity.city.ExpectedCityEntity

data class GetCitiesResponse(
    @SerializedName("cities")
    val cities: MutableList<CityEntity>,
    @SerializedName("expected_cities")
    val expectedCities: MutableList<ExpectedCityEntity>?
)
