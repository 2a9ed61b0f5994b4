/*
 * Opens IdentificationActivity with the paging transition and registers resetPasswordLauncher to
 * receive its result, unlike IdentificationNavigator, which starts it without one.
 */
package app.di

import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class IdentificationResultNavigator(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(
        unit: Unit,
    ) {
        activity.activity.requestActivityForResult(
            IdentificationActivity::class.java,
            activity.resetPasswordLauncher
        ).asPaging()
    }
}
