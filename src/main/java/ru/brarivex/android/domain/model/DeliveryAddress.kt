/*
 * Models one destination for an order: a delivery address built from a GeoAddress, a department
 * built from a Restaurant, or a map pick from fromGeoAddress. After construction, coordinates
 * change only through setCoordinates, which also updates the attached GeoAddress. Equality ignores
 * coordinates, selection, range, work time and discount.
 */
package ru.brarivex.android.domain.model

import java.io.Serializable

class DeliveryAddress(
    val orderType: OrderType.Type,
    val type: Type,
    val cityId: Int,
    val addressId: Int?,
    val departmentId: Int?,
    val title: String,
    lat: Double,
    lng: Double,
    val address: GeoAddress?,
    val workTime: WorkTime? = null,
    val isSelected: Boolean = false,
    var range: Int? = null,
    val maxDiscount: Int? = null
) : Serializable {
    /**
     * ADDRESS, DEPARTMENT and MAP are set by the GeoAddress constructor, the Restaurant
     * constructor and fromGeoAddress respectively.
     */
    enum class Type {
        ADDRESS,
        MAP,
        DEPARTMENT,
        HANDS
    }

    /**
     * Saved address: id, title and coordinates all come from the GeoAddress, and departmentId
     * stays null.
     */
    constructor(
        cityId: Int,
        address: GeoAddress
    ) : this(
        OrderType.Type.DELIVERY,
        Type.ADDRESS,
        cityId,
        address.id,
        null,
        address.formatStreetWithHouse(),
        address.lat,
        address.lng,
        address
    )

    /**
     * Department point: no addressId or address, work time from the first workTime entry, and
     * maxDiscount set to the larger discount, e.g. self 10 and restaurant 15 give 15.
     */
    constructor(
        cityId: Int,
        orderType: OrderType.Type,
        department: Restaurant
    ) : this(
        orderType,
        Type.DEPARTMENT,
        cityId,
        null,
        department.id,
        department.addressString,
        department.lat,
        department.lng,
        null,
        department.workTime.first(),
        false,
        null,
        if (department.selfDiscount > department.restaurantDiscount) department.selfDiscount else department.restaurantDiscount
    )

    /**
     * Private setters leave setCoordinates as the only way to move these after construction.
     */
    var lat: Double = lat
        private set
    var lng: Double = lng
        private set

    /**
     * Arguments left out keep the current values, including coordinates already moved by
     * setCoordinates.
     */
    fun copy(
        orderType: OrderType.Type = this.orderType,
        type: Type = this.type,
        cityId: Int = this.cityId,
        addressId: Int? = this.addressId,
        departmentId: Int? = this.departmentId,
        title: String = this.title,
        lat: Double = this.lat,
        lng: Double = this.lng,
        address: GeoAddress? = this.address,
        workTime: WorkTime? = this.workTime,
        isSelected: Boolean = this.isSelected,
        range: Int? = this.range,
        maxDiscount: Int? = this.maxDiscount
    ) = DeliveryAddress(
        orderType,
        type,
        cityId,
        addressId,
        departmentId,
        title,
        lat,
        lng,
        address,
        workTime,
        isSelected,
        range,
        maxDiscount
    )

    fun setCoordinates(lat: Double, lng: Double) {
        this.lat = lat
        this.lng = lng

        // Keeps the GeoAddress in step with this object; does nothing when address is null, as it
        // is for departments.
        address?.setLatLng(lat, lng)
    }

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is DeliveryAddress) {
            return false
        }

        // Coordinates, workTime, isSelected, range and maxDiscount are left out, so a selected and
        // an unselected copy compare equal.
        return orderType == other.orderType &&
                type == other.type &&
                cityId == other.cityId &&
                addressId == other.addressId &&
                departmentId == other.departmentId &&
                title == other.title &&
                address == other.address
    }

    /**
     * Hashes a subset of the fields compared in equals, skipping orderType, so equal objects still
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + cityId
        result = 31 * result + (addressId ?: 0)
        result = 31 * result + (departmentId ?: 0)
        result = 31 * result + title.hashCode()
        result = 31 * result + (address?.hashCode() ?: 0)
        return result
    }

    /**
     * True only for RESTAURANT orders whose work time reports open; a missing workTime gives
     * false.
     */
    fun isOpenNow() = orderType == OrderType.Type.RESTAURANT && workTime?.isOpenAt() == true

    override fun toString(): String {
        return "DeliveryAddress(orderType=$orderType, type=$type, cityId=$cityId, addressId=$addressId, departmentId=$departmentId, title=$title, lat=$lat, lng=$lng, address=$address, workTime=$workTime, isSelected=$isSelected, range=$range, maxDiscount=$maxDiscount)"
    }

    companion object {
        /**
         * Unsaved map pick with cityId 0 and no ids; a null address gives an empty title and NaN
         * coordinates.
         */
        fun fromGeoAddress(address: GeoAddress?) = DeliveryAddress(
            orderType = OrderType.Type.DELIVERY,
            type = Type.MAP,
            cityId = 0,
            addressId = null,
            departmentId = null,
            title = address?.formatStreetWithHouse().orEmpty(),
            lat = address?.lat ?: Double.NaN,
            lng = address?.lng ?: Double.NaN,
            address = address
        )
    }
}
