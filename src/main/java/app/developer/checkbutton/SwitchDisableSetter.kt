/*
 * Sets the checked state of the activity binding's switchDisable toggle directly, one Boolean per
 * call.
 */
package app.developer.checkbutton

import kr.mellevo.socarapp4.feature.developer.reference.checkbutton.ReferenceCheckButtonActivity

class SwitchDisableSetter(private val activity: ReferenceCheckButtonActivity) : (Boolean) -> Unit {
    override fun invoke(b: Boolean) { activity.binding.switchDisable.isChecked = b }
}
