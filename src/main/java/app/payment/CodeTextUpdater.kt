/*
 * Writes each non-null code into the owner's codeText view and ignores null.
 */
package app.payment

class CodeTextUpdater(private val owner: SlotCodeFragment) : (String?) -> Unit {
    override fun invoke(code: String?) {
        if (code != null) {
            owner.getViewBinding().codeText.text = code
        }
    }
}
