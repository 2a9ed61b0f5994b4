/*
 * Forwards each Unit event to the activity's view model, calling checkAll once per event.
 */
package app.developer.checkbutton

import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity

class CheckAllAction(private val activity: ReferenceCheckButtonActivity) : (Unit) -> Unit {
    override fun invoke(p1: Unit) { activity.viewModel.checkAll() }
}
