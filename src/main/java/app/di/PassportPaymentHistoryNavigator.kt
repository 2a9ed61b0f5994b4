/*
 * Opens PassportPaymentHistoryActivity from settings with the paging transition; the Unit argument
 * only fills the Function1 signature.
 */
package app.di

import kr.mellevo.socarapp4.feature.passport.history.PassportPaymentHistoryActivity
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class PassportPaymentHistoryNavigator(private val activity: SettingsActivity) : Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        activity.activity.requestActivity(
            PassportPaymentHistoryActivity::class.java
        ).asPaging()
    }
}
