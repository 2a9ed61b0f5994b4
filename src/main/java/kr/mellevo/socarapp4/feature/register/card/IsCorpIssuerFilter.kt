/*
 * Predicate that is true only for the CORP issuer, suitable for filtering issuer streams.
 */
package kr.mellevo.socarapp4.feature.register.card

object IsCorpIssuerFilter : (RegisterCardViewModel.CardIssuer) -> Boolean {
    override fun invoke(it: RegisterCardViewModel.CardIssuer): Boolean = it == RegisterCardViewModel.CardIssuer.CORP
}
