/*
 * Opens IdentificationActivity from settings with the paging transition and expects no result
 * back; the Unit argument is ignored.
 */
package app.di

import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class IdentificationNavigator(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.activity.requestActivity(
            IdentificationActivity::class.java
        ).asPaging()
    }
}
