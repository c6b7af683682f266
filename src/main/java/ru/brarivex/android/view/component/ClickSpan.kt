/*
 * A clickable text span that holds a value and a link type, phone or URL, and hands both to its
 * listener on click. Without a listener, a click does nothing.
 */
package ru.brarivex.android.view.component

import android.text.style.ClickableSpan
import android.view.View

class ClickSpan(
    private val value: String,
    private val type: LinkType,
    private var listener: PhoneOnClickListener?
) : ClickableSpan() {

    enum class LinkType {
        PHONE, URL
    }

    override fun onClick(widget: View) {
        listener?.onLinkClick(type, value)
    }

    interface PhoneOnClickListener {
        fun onLinkClick(type: LinkType, value: String)
    }

}
