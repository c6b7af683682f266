/*
 * Parses a versioned dictionary of SBP members. Each entry holds a bank name, a logo URL, a schema
 * and an optional package name. Both levels use lateinit properties, so a reply missing any
 * required key leaves them unset. toString, equals and hashCode then throw
 * UninitializedPropertyAccessException instead of returning.
 */
package ru.brarivex.android.data.net.response

import com.google.gson.annotations.SerializedName

class SbpMembersResponse {
    @SerializedName("version")
    private lateinit var version: String

    @SerializedName("dictionary")
    lateinit var dictionary: List<SbpMemberEntity>

    /**
     * The JSON keys mix camelCase ("bankName", "logoURL") with snake case ("package_name"), so
     * each annotation has to match the reply exactly.
     */
    class SbpMemberEntity {
        @SerializedName("bankName")
        lateinit var bankName: String

        @SerializedName("logoURL")
        lateinit var logoUrl: String

        @SerializedName("schema")
        lateinit var schema: String

        // The only entry field allowed to be absent; it hashes as 0 when null.
        @SerializedName("package_name")
        var packageName: String? = null


        override fun toString(): String {
            return "SbpMemberEntity(bankName=$bankName, logoUrl=$logoUrl, schema=$schema, packageName=$packageName)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as SbpMemberEntity

            if (bankName != other.bankName) return false
            if (logoUrl != other.logoUrl) return false
            if (schema != other.schema) return false
            if (packageName != other.packageName) return false

            return true
        }

        override fun hashCode(): Int {
            var result = bankName.hashCode()
            result = 31 * result + logoUrl.hashCode()
            result = 31 * result + schema.hashCode()
            result = 31 * result + (packageName?.hashCode() ?: 0)
            return result
        }
    }

    override fun toString(): String {
        return "SbpMembersResponse(version=$version, dictionary=$dictionary)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SbpMembersResponse

        if (version != other.version) return false
        if (dictionary != other.dictionary) return false

        return true
    }

    override fun hashCode(): Int {
        // The dictionary hash comes from the list, so it depends on each entry's hashCode and on
        // their order.
        var result = version.hashCode()
        result = 31 * result + dictionary.hashCode()
        return result
    }


}
