/*
 * Pushes each received Boolean into the view model's enabled stream through onNext, one per call.
 */
package app.developer.checkbutton

import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity

class EnabledSetter(private val activity: ReferenceCheckButtonActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) { activity.viewModel.enabled.onNext(b) }
}
