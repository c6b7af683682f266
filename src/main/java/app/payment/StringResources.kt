/*
 * Formats a string resource with arguments into text using the held Context.
 */
package app.payment

import android.content.Context

class StringResources(
    @JvmField val context: Context
) {
    fun format(resId: Int, vararg args: Any?): String {
        return resourceTextWithArgs(resId, *args).asString(context)
    }
}
