/*
 * Forwards any event, null included, to the activity's back-press dispatcher, so the dispatcher's
 * registered back handling runs.
 */
package app.di.personalbusiness

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity

class BackPressHandler(
    private val activity: PersonalBusinessSettingActivity
) : (Irrelevant?) -> Unit {
    override fun invoke(event: Irrelevant?) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
