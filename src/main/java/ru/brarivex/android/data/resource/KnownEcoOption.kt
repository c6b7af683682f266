/*
 * Maps eco option ids to string resource ids, which AppMessageProvider.formatResourceMessage turns
 * into text.
 */
package ru.brarivex.android.data.resource

import ru.brarivex.android.data.R

object KnownEcoOption {

    enum class Resource (val value: Int) {

        TOOLS   (R.string.eco_option_tools),
        NAPKIN  (R.string.eco_option_napkin),
        PACKET  (R.string.eco_option_packet);

        companion object {

            /**
             * Matching is exact and case-sensitive; any other id returns null, so callers must
             * handle its absence.
             */
            fun fromId(id: String): Resource? {
                return when (id) {
                    "tools" -> TOOLS
                    "napkin" -> NAPKIN
                    "packet" -> PACKET
                    else -> null
                }
            }

        }

    }

}
