/*
 * Groups Android helpers that convert vector drawables to bitmaps, suggest change amounts for a
 * cash sum, format distances, phone numbers, counts and plurals, build phone input masks for
 * decoro, check emails and load images through Glide. The only state is one NumberFormat, created
 * when the object is first used and shared by formatNumber and getNumberFormat. All image loaders
 * fall back to R.drawable.placeholder: it is shown directly for a null or empty URL, and as the
 * error image otherwise.
 */
package ru.brarivex.android.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.Patterns
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.PluralsRes
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.text.NumberFormat
import ru.brarivex.android.GlideApp
import ru.brarivex.android.R
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

object Utility {
    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap; the `!!` throws if the
     * resource cannot be loaded.
     */
    fun vectorToBitmap(context: Context, @DrawableRes vectorDrawableResourceId: Int): Bitmap {
        val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorDrawableResourceId)!!
        vectorDrawable.setBounds(
            0, 0, vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight
        )
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.setBounds(0, 0, canvas.width, canvas.height)
        vectorDrawable.draw(canvas)
        return bitmap
    }

    /**
     * Builds the ascending, duplicate-free list of amounts above sum that can be reached by adding
     * notes. runningTotal carries over from one denomination to the next, and each denomination
     * contributes the first total that is not below sum; a candidate equal to sum is skipped. For
     * 1234 this gives 5000, 2000, then 2000 again (skipped), 1500, 1400, 1300 and 1250, sorted
     * into [1250, 1300, 1400, 1500, 2000, 5000]. For a sum of 0 or less, the loop never runs and
     * all seven denominations are returned.
     */
    fun calculateChange(sum: Int): List<Int> {
        val denominations: IntArray = intArrayOf(5000, 2000, 1000, 500, 200, 100, 50)
        val changeAmounts: MutableList<Int> = ArrayList()
        var runningTotal = 0
        for (denomination: Int in denominations) {
            while ((runningTotal + denomination) < sum) {
                runningTotal += denomination
            }
            if (!changeAmounts.contains((runningTotal + denomination)) && (runningTotal + denomination) != sum) changeAmounts.add((runningTotal + denomination))
        }
        changeAmounts.sortWith { first, second -> first - second }
        return changeAmounts
    }


    /**
     * 1500f is passed to km_format as 1.5; 999.9f goes to metr_format truncated to 999.
     */
    fun formatDistance(context: Context, distanceInMeters: Float): String {
        return if (distanceInMeters >= 1000) {
            String.format(context.getString(R.string.km_format), distanceInMeters / 1000)
        } else {
            String.format(context.getString(R.string.metr_format), distanceInMeters.toInt())
        }
    }

    /**
     * Only a 10-character string is split 3-3-2-2 behind +7, so "abcdefghij" becomes "+7 (abc)
     * def-gh-ij". Any other length is returned unchanged, and null becomes an empty string.
     */
    fun formatPhoneNumber(phoneNumber: String?): String {
        return phoneNumber?.let {
            if (it.length == 10) {
                "+7 (${it.substring(0, 3)}) ${it.substring(3, 6)}-${it.substring(6, 8)}-${it.substring(8, 10)}"
            } else it
        } ?: ""
    }

    /**
     * Mask "+7 ddd ddd-dd-dd": ten digit slots after a fixed country prefix, without the
     * parentheses that formatPhoneNumber adds. The separators carry the same tag as in
     * getPhoneSlots.
     */
    fun getPhoneWithCountrySlots() = arrayOf<Slot>(
        PredefinedSlots.hardcodedSlot('+'),
        PredefinedSlots.hardcodedSlot('7'),
        PredefinedSlots.hardcodedSlot(' ').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(' ').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit()
    )

    /**
     * Mask "(ddd) ddd-dd-dd" for ten digits without a country prefix.
     */
    fun getPhoneSlots() = arrayOf<Slot>(
        PredefinedSlots.hardcodedSlot('('),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot(')').withTags(14779),
        PredefinedSlots.hardcodedSlot(' ').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit(),
        PredefinedSlots.hardcodedSlot('-').withTags(14779),
        PredefinedSlots.digit(),
        PredefinedSlots.digit()
    )

    /**
     * Obtained once for the default locale; getNumberFormat returns this same instance, so changes
     * to it also affect formatNumber.
     */
    private val numberFormat: NumberFormat = NumberFormat.getNumberInstance()

    fun getPluralQuantityText(
        context: Context,
        @PluralsRes id: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String {
        // Days bypass the plurals resource and use the Russian rule: 1 and 21 give день, 2–4 and
        // 22–24 give дня, and 0, 5–20 and 25 give дней. formatArgs are ignored on this branch.
        return if (id == R.plurals.days) {
            context.getString(
                R.string.amount_days, quantity, when {
                    quantity % 10 == 1 && quantity % 100 != 11 -> "день"
                    quantity % 10 in 2..4 && (quantity % 100 !in 12..14) -> "дня"
                    else -> "дней"
                }
            )
        } else {
            context.resources.getQuantityString(id, quantity, *formatArgs)
        }
    }

    fun formatNumber(number: Int): String = numberFormat.format(number)

    fun getNumberFormat(): NumberFormat {
        return numberFormat
    }

    fun getQuantityText(
        context: Context,
        @PluralsRes id: Int,
        quantity: Int,
        vararg formatArgs: Any
    ): String = context.resources.getQuantityString(id, quantity, *formatArgs)

    /**
     * Null and blank input are rejected before the platform email pattern is applied to the whole
     * string.
     */
    fun isValidEmail(email: String?): Boolean =
        email != null && !email.isBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()

    /**
     * A null or empty URL loads the placeholder resource itself; otherwise the placeholder appears
     * only if the request fails, not while it is loading.
     */
    fun loadImage(target: ImageView, url: String?, @DrawableRes placeholder: Int = R.drawable.placeholder) {
        if (url.isNullOrEmpty()) {
            GlideApp.with(target.context)
                .loadResource(placeholder)
                .into(target)
        } else {
            GlideApp.with(target.context)
                .load(url)
                .error(placeholder)
                .into(target)
        }
    }

    /**
     * The same transform applies to the placeholder path, so it is also fitted inside the view and
     * given 24 px rounded corners.
     */
    fun loadRoundedImage(target: ImageView, url: String?) {
        if (url.isNullOrEmpty()) {
            GlideApp.with(target.context)
                .loadResource(R.drawable.placeholder)
                .transform(CenterInside(), RoundedCorners(24))
                .into(target)
        } else {
            GlideApp.with(target.context)
                .load(url)
                .error(R.drawable.placeholder)
                .transform(CenterInside(), RoundedCorners(24))
                .into(target)
        }
    }

    /**
     * The image is cropped to fill the view, then rounded with cornerRadius in pixels (by default
     * the same fixed 24 as loadRoundedImage).
     */
    fun loadCroppedImage(target: ImageView, url: String?, cornerRadius: Int = 24) {
        if (url.isNullOrEmpty()) {
            GlideApp.with(target.context)
                .loadResource(R.drawable.placeholder)
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
                .into(target)
        } else {
            GlideApp.with(target.context)
                .load(url)
                .error(R.drawable.placeholder)
                .transform(CenterCrop(), RoundedCorners(cornerRadius))
                .into(target)
        }
    }
}
