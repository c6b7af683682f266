/*
 * Domain model of the user's name and gender, each possibly null.
 */
package spay.sdk.domain.model.response

data class UserInfo(
    val lastName: String?,
    val firstName: String?,
    val gender: Int?,
)
