package app.payment

import android.content.Context
import androidx.annotation.StringRes

fun UiText.asString(context: Context): String {
    return when (this) {
        is UiText.Text -> this.text.toString()
        is UiText.Resource -> {
            // Without args, getString does no format parsing, so a literal percent sign in the
            // text stays as is.
            if (args.isEmpty())
                context.getString(resId)
            else {
                // Nested UiText args are resolved first, so a formatted string can embed other
                // resources; other args pass to the format unchanged.
                context.getString(
                    resId,
                    *this.args
                        .map { arg -> if (arg is UiText) arg.asString(context) else arg }
                        .toTypedArray()
                )
            }
        }
    }
}

/**
 * Helper function to create UiText from a string resource.
 *
 * @param resId The resource ID of the string.
 * @return A UiText.Resource instance containing the resource ID.
 */
fun resourceText(@StringRes resId: Int): UiText.Resource = UiText.Resource(resId, emptyList<Any>())

/**
 * Helper function to create UiText from a string resource with arguments.
 *
 * @param resId The resource ID of the string.
 * @param args The arguments to format the string.
 * @return A UiText.Resource instance containing the resource ID and arguments.
 */
fun resourceTextWithArgs(@StringRes resId: Int, vararg args: Any?): UiText.Resource = UiText.Resource(resId, args.toList())
