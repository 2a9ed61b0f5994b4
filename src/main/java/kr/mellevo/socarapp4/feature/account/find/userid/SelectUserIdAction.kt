/*
 * Marks the tapped entry as selected by pushing its user id into the view model's selectedUserId
 * relay.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

class SelectUserIdAction(
    private val activity: SelectAccountActivity,
    private val entry: SelectAccountViewModel.ItemHolder.Entry
) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        activity.viewModel.selectedUserId.onNext(entry.account.userId)
    }
}
