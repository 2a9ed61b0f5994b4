/*
 * Hides the tooltip group in the user section each time a signal arrives, ignoring the value.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.ui.extensions.setVisible

class TooltipHideBinder(private val activity: MyPassportInfoActivity) : Function1<Unit, Unit> {
    override fun invoke(Unit: Unit) {
        activity.binding.containerPassportUser.groupTooltip.setVisible(false)
    }
}
