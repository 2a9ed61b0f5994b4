/*
 * Opens SnsConnectActivity from the settings screen with the paging transition; the Unit argument
 * carries nothing and is ignored.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

class SnsConnectNavigator(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(
        unit: Unit,
    ) {
        activity.activity.requestActivity(
            SnsConnectActivity::class.java
        )
            .asPaging()
    }
}
