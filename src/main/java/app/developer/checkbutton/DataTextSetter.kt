/*
 * Pushes each received string into the view model's dataText stream through onNext, in arrival
 * order.
 */
package app.developer.checkbutton

import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity

class DataTextSetter(private val activity: ReferenceCheckButtonActivity) : (String) -> Unit {
    override fun invoke(s: String) { activity.viewModel.dataText.onNext(s) }
}
