/*
 * Reports whether the tail carries a selection; an empty or whitespace-only user id gives false.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

class SelectedUserIdPresent(
    private val tail: SelectAccountViewModel.ItemHolder.Tail
) : Function1<Unit, Boolean> {
    override fun invoke(it: Unit): Boolean {
        return !tail.selectedUserId.isBlank()
    }
}
