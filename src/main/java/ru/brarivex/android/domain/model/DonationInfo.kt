/*
 * Holds donation settings: an active flag plus optional display Details with texts, image links
 * and an accent colour. Both classes implement value equality by hand over every constructor
 * field. That includes the private isActive and iconUrl, which take part in equals, hashCode and
 * toString even though callers cannot read them.
 */
package ru.brarivex.android.domain.model

class DonationInfo(
    private val isActive: Boolean,
    val details: Details?
) {
    /**
     * Display content for the donation; descriptionLink and accentColor may be null.
     */
    class Details(
        val shortTitle: String,
        private val iconUrl: String,
        val imageUrl: String,
        val title: String,
        val description: String,
        val descriptionLink: String?,
        val accentColor: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // Rejects null and any object of another class before the cast below.
            if (javaClass != other?.javaClass) return false

            other as Details

            if (shortTitle != other.shortTitle) return false
            if (iconUrl != other.iconUrl) return false
            if (imageUrl != other.imageUrl) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (descriptionLink != other.descriptionLink) return false
            if (accentColor != other.accentColor) return false

            return true
        }

        /**
         * Absent nullable fields add 0, matching equals, which treats two nulls as equal.
         */
        override fun hashCode(): Int {
            var result = shortTitle.hashCode()
            result = 31 * result + iconUrl.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + title.hashCode()
            result = 31 * result + description.hashCode()
            result = 31 * result + (descriptionLink?.hashCode() ?: 0)
            result = 31 * result + (accentColor?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Details(shortTitle=$shortTitle, iconUrl=$iconUrl, imageUrl=$imageUrl, title=$title, description=$description, descriptionLink=$descriptionLink, accentColor=$accentColor)"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is-check, unlike Details; since DonationInfo is final, this gives the same
        // result as a class comparison.
        if (other !is DonationInfo) return false

        if (isActive != other.isActive) return false
        // Delegates to Details.equals, so two null details match, and so do two separately built
        // Details with the same fields.
        if (details != other.details) return false

        return true
    }

    override fun hashCode(): Int {
        var result = isActive.hashCode()
        result = 31 * result + (details?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DonationInfo(isActive=$isActive, details=$details)"
    }
}
