/*
 * Forwards an Irrelevant event to the settings activity's back-press dispatcher, which runs its
 * usual back handling.
 */
package app.di

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class BackPressHandler(private val activity: SettingsActivity) : Function1<Irrelevant, Unit> {
    override fun invoke(p1: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
