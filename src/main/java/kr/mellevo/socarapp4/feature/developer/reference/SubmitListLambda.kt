/*
 * Passes each item list to the activity's adapter; while the adapter is null, the list is dropped.
 */
package kr.mellevo.socarapp4.feature.developer.reference

class SubmitListLambda(
    private val activity: ReferenceButtonActivity
) : Function1<List<ReferenceButtonViewModel.ItemHolder>, Unit> {
    override fun invoke(list: List<ReferenceButtonViewModel.ItemHolder>) {
        activity.adapter?.submitList(list)
    }
}
