/*
 * Shows the more-benefit container when given true and hides it when given false, through the
 * activity's view binding.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.ui.extensions.setVisible

class MoreBenefitVisibilityBinder(private val activity: MyPassportInfoActivity) :
    Function1<Boolean, Unit> {
    override fun invoke(showMoreBenefit: Boolean) {
        activity.binding.containerPassportMoreBenefit.root.setVisible(showMoreBenefit)
    }
}
