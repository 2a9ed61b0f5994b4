/*
 * Predicate that is true only for the PRIVATE owner; every other owner yields false.
 */
package kr.mellevo.socarapp4.feature.register.card

object IsPrivateOwner : (RegisterCardViewModel.CardOwner) -> Boolean {
    override fun invoke(it: RegisterCardViewModel.CardOwner): Boolean = it == RegisterCardViewModel.CardOwner.PRIVATE
}
