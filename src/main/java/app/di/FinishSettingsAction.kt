/*
 * Closes the settings screen, with the paging transition applied to the finish.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class FinishSettingsAction(private val activity: SettingsActivity) : Function0<Unit> {
    override fun invoke() {
        activity.activity.finishWithTransition().asPaging()
    }
}
