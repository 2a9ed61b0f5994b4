/*
 * Passes only when the tail's selected user id contains a non-whitespace character.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

class UserIdNotBlankCheck(private val tail: SelectAccountViewModel.ItemHolder.Tail) : Function1<Unit, Boolean> {

    override fun invoke(p1: Unit): Boolean = tail.selectedUserId.isNotBlank()
}
