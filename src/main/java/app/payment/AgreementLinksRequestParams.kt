/*
 * Wraps a list of link strings; toString reports a different label.
 */
package app.payment

data class AgreementLinksRequestParams(
    @JvmField val links: List<String>
) {
    override fun toString(): String = "GetAgreementLinksTitlesUseCaseRequestParams(links=$links)"
}
