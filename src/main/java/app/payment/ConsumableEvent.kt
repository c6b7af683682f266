package app.payment

class ConsumableEvent<T>(
    val content: T
) {
    /**
     * Set before the block runs, so a block that throws still leaves the event consumed.
     */
    var consumed = false

    // Runs the block with the content only on the first call.
    fun consume(block: (T) -> Unit) {
        if (!consumed) {
            consumed = true
            block(content)
        }
    }
}
