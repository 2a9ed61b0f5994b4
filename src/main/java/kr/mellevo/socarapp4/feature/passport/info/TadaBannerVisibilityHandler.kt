/*
 * Shows containerTadaBanner in the more-benefit section only when the alliance flag is false, and
 * hides it when the flag is true.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.ui.extensions.setVisible

internal class TadaBannerVisibilityHandler(private val activity: MyPassportInfoActivity) : Function1<Boolean, Unit> {
    override fun invoke(activateTadaAlliance: Boolean) {
        activity.binding.containerPassportMoreBenefit.run {
            containerTadaBanner.setVisible(!activateTadaAlliance)
        }
    }
}
