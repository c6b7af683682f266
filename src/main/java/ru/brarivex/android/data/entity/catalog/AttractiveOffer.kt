/*
 * Pairs a full nested catalog product with an optional heading.
 */
package ru.brarivex.android.data.entity.catalog

import com.google.gson.annotations.SerializedName

class AttractiveOffer(
		@SerializedName("product") val catalogItem: CatalogItemEntity,
		@SerializedName("title") val title: String?)
