/*
 * Forwards a Unit event to the view model's checkItem, which toggles the stored position in
 * checkedItems.
 */
package kr.mellevo.socarapp4.feature.developer.reference.checkbutton

class CheckItemClickHandler(
    private val activity: ReferenceCheckButtonActivity,
    private val position: Int
) : (Unit) -> Unit {
    override fun invoke(u: Unit) {
        activity.viewModel.checkItem(position)
    }
}
