/*
 * Shows or hides the badge on the payment license settings button according to the Boolean passed
 * in.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class PaymentLicenseBadgeUpdater(private val activity: SettingsActivity) : Function1<Boolean, Unit> {
    override fun invoke(
        showBadge: Boolean,
    ) {
        activity.binding.buttonPaymentLicense.setBadgeVisibility(showBadge)
    }

}
