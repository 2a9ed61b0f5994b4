/*
 * Enables or disables the tint test image and the test icon text together: passing true disables
 * both, and passing false enables both.
 */
package app.developer.reference

import kr.mellevo.socarapp4.feature.developer.reference.icon.ReferenceIconActivity

class ReferenceIconTintToggle(private val activity: ReferenceIconActivity) : Function1<Boolean, Unit> {
    override fun invoke(disabled: Boolean) {
        with(activity.binding) {
            imageIconTintTest.isEnabled = !disabled
            textTestIcon.isEnabled = !disabled
        }
    }
}
