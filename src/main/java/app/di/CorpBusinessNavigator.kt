/*
 * Handles a corporate business tap from settings by logging the click through the view model, then
 * opening CorpBusinessActivity with the paging transition.
 */
package app.di

import kr.mellevo.socarapp4.feature.business.corp.CorpBusinessActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class CorpBusinessNavigator(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(
        unit: Unit,
    ) {
        activity.viewModel.logCorpBusinessClick()
        activity.activity.requestActivity(
            CorpBusinessActivity::class.java
        ).asPaging()
    }
}
