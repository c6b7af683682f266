/*
 * Builds a one-line, comma-separated address text. A regular address joins labelled entrance,
 * floor, flat and intercom values from string resources, while a self-house address gets the
 * self-pickup label instead; the comment is appended last either way.
 */
package ru.brarivex.android.util

import android.content.Context
import ru.brarivex.android.R
import ru.brarivex.android.domain.model.GeoAddress

object AddressUtility {

    fun formatAddress(address: GeoAddress, context: Context): String = with(address) {
        val builder = StringBuilder()
        if (!isSelfHouse) {
            // Entrance and floor are skipped only when null or empty, so a whitespace-only value
            // still gets a label, while flat, intercom and comment also skip blank values.
            if (!entrance.isNullOrEmpty()) {
                builder.append(context.getString(R.string.address_entrance, entrance))
            }
            if (!floor.isNullOrEmpty()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(context.getString(R.string.address_level, floor))
            }
            if (!flat.isNullOrBlank()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(context.getString(R.string.address_flat, flat))
            }
            if (!intercom.isNullOrBlank()) {
                if (builder.isNotEmpty()) {
                    builder.append(", ")
                }
                builder.append(context.getString(R.string.address_intercom, intercom))
            }
        } else {
            builder.append(context.getString(R.string.address_self_pickup))
        }
        if (!comment.isNullOrBlank()) {
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            builder.append(comment)
        }
        // With no fields set and no comment, the result is an empty string.
        builder.toString()
    }
}
