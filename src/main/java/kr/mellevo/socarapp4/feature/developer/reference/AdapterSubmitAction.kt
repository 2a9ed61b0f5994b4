/*
 * Adapts the activity into a function that passes each item list to its adapter's submitList;
 * while adapter is null the list is dropped.
 */
package kr.mellevo.socarapp4.feature.developer.reference

class AdapterSubmitAction(
    private val activity: MainReferenceActivity,
) : (List<MainReferenceViewModel.ItemHolder>) -> Unit {

    override fun invoke(items: List<MainReferenceViewModel.ItemHolder>) {
        activity.adapter?.submitList(items)
    }
}
