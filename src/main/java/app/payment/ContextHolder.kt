/*
 * Wraps an Android Context as a field visible to Java callers.
 */
package app.payment

import android.content.Context

class ContextHolder(@JvmField val context: Context)
