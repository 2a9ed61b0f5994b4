/*
 * Pushes the view model's item list into the activity's adapter; if the adapter is null, the list
 * is dropped.
 */
package kr.mellevo.socarapp4.feature.passport.suspend.defence

class PassportSuspendDefenceListSubmitter(private val activity: PassportSuspendDefenceActivity) : (List<PassportSuspendDefenceViewModel.ItemHolder>) -> Unit {
    override fun invoke(list: List<PassportSuspendDefenceViewModel.ItemHolder>) {
        activity.adapter?.submitList(list)
    }
}
