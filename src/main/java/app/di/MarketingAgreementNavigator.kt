/*
 * Opens MarketingAgreementActivity from settings with the scene transition rather than the paging
 * one; the Unit argument is ignored.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.settings.marketing.MarketingAgreementActivity

class MarketingAgreementNavigator(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(
        unit: Unit,
    ) {
        activity.activity.requestActivity(
            MarketingAgreementActivity::class.java
        ).asScene()
    }
}
