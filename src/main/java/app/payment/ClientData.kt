/*
 * Bundles a display name, an integer icon and an optional bank logo.
 */
package app.payment

data class ClientData(val name: UiText, val icon: Int, val bankLogo: String?)
