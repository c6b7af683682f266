/*
 * Shows each restaurant as two rows of plain TextViews built in code: an address row in a bold
 * typeface, then a work-time row formatted by WorkTimeUtility. getItemCount doubles the list size,
 * and onBindViewHolder maps each position back with integer division, so rows 4 and 5 both belong
 * to restaurant 2. Even positions are addresses and odd ones are work times.
 */
package ru.brarivex.android.view.adapter

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import ru.brarivex.android.R
import ru.brarivex.android.domain.model.Restaurant
import ru.brarivex.android.util.WorkTimeUtility
import ru.brarivex.android.view.util.CustomTypefaceSpan

class WorkTimeAdapter(private val restaurants: List<Restaurant>) : RecyclerView.Adapter<WorkTimeAdapter.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val builder = SpannableStringBuilder()
        var isAddress = false
        if (position % 2 == 0) {
            isAddress = true
            builder.append(restaurants[position / 2].addressString)
        } else {
            val text = WorkTimeUtility.formatWorkTime(viewHolder.itemView.context, restaurants[position / 2].workTime)
            builder.append(text)
        }

        val workTimeTextView = viewHolder.itemView as TextView
        if (isAddress) {
            // The bold font is required here, and the !! throws if the font resource cannot be
            // loaded.
            val font = ResourcesCompat.getFont(workTimeTextView.context, R.font.bold)!!
            // The span runs from 0 to the builder's length, so the whole address text is bold.
            builder.setSpan(CustomTypefaceSpan(font), 0, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        workTimeTextView.text = builder
        workTimeTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        val themeColor = ContextCompat.getColor(workTimeTextView.context, R.color.gray66)
        workTimeTextView.setTextColor(themeColor)
        // A divider is drawn under every work-time row except the final row. Address rows and the
        // last row get no background, and because holders are reused, the else branch clears a
        // divider left over from an earlier bind.
        if (!isAddress && position != itemCount - 1) {
            workTimeTextView.setBackgroundResource(R.drawable.bottom_line_light)
        } else {
            workTimeTextView.setBackgroundResource(0)
        }
        // Only the top padding is set: 16dp is converted to pixels with the screen density and
        // spaces each row from the one above.
        workTimeTextView.setPadding(0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, workTimeTextView.context.resources.displayMetrics).toInt(), 0, 0)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): WorkTimeAdapter.ViewHolder {
        val textView = TextView(viewGroup.context)
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.layoutParams = layoutParams
        return ViewHolder(textView)
    }

    override fun getItemCount(): Int {
        return restaurants.size * 2
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
