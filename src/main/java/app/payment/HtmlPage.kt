/*
 * Wraps a parsed jsoup Document as the body type of a fetched page.
 */
package app.payment

import org.jsoup.nodes.Document

data class HtmlPage(
    val content: Document,
)
