/*
 * Makes the tooltip group in the user section visible each time a signal arrives, ignoring the
 * value.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.ui.extensions.setVisible

class TooltipShowBinder(private val activity: MyPassportInfoActivity) : Function1<Unit, Unit> {
    override fun invoke(Unit: Unit) {
        activity.binding.containerPassportUser.groupTooltip.setVisible(true)
    }
}
