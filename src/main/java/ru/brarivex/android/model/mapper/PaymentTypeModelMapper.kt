/*
 * Converts payment types between domain objects and models. The pay type is stored as its API name
 * string and restored through fromApiName, and all other fields are copied unchanged.
 */
package ru.brarivex.android.model.mapper

import ru.brarivex.android.di.PerFlowFragment
import ru.brarivex.android.domain.model.PaymentType
import ru.brarivex.android.model.PaymentTypeModel

@PerFlowFragment
class PaymentTypeModelMapper {

    /**
     * A null list stays null rather than becoming empty. Otherwise each type is converted in order
     * into a new list.
     */
    fun mapTypes(types: List<PaymentType>?): List<PaymentTypeModel>? {
        if (types == null) {
            return null
        }

        val result: ArrayList<PaymentTypeModel> = arrayListOf()
        types.forEach { result.add(toModel(it)) }
        return result
    }

    fun toModel(type: PaymentType): PaymentTypeModel {
        return PaymentTypeModel(
            type = type.payType.apiName,
            title = type.title,
            merchant = type.merchant,
            gateway = type.gateway,
            disabled = type.disabled,
        )
    }

    fun toDomain(type: PaymentTypeModel): PaymentType {
        return PaymentType(
            payType = PaymentType.Type.fromApiName(type.type),
            title = type.title,
            merchant = type.merchant,
            gateway = type.gateway,
            disabled = type.disabled,
        )
    }

    /**
     * Follows the same null rule as mapTypes: a null list returns null, and the order of items is
     * kept.
     */
    fun toDomainList(types: List<PaymentTypeModel>?): List<PaymentType>? {
        return types?.map { toDomain(it) }
    }
}
