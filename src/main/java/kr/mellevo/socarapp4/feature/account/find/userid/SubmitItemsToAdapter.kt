/*
 * Pushes each new item list into the screen's list adapter, and does nothing while the adapter is
 * still null.
 */
package kr.mellevo.socarapp4.feature.account.find.userid

class SubmitItemsToAdapter(private val activity: SelectAccountActivity) : Function1<List<SelectAccountViewModel.ItemHolder>, Unit> {

    override fun invoke(p1: List<SelectAccountViewModel.ItemHolder>) {
        activity.adapter?.submitList(p1)
    }
}
