package ru.brarivex.android.model.catalog

/**
 * price and priceBeforeDiscount hold prices after and before the discount respectively.
 */
data class CatalogItemSearchModel (
    val id: Int, // id товара
    val title: String, // Название товара
    val photos: List<String>, // Фото товара
    val count: Int, // количество товара
    val price: Int, // цена со скидкой
    val priceBeforeDiscount: Int,
    val hasModifiers: Boolean, // флаг наличия доп опций в товаре
    val selectedModifiers: List<Int>, // список выбранных опций
    val selectedKitchenComments: List<Int>
)
