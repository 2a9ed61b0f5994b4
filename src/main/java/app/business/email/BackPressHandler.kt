/*
 * Turns an Irrelevant event into a back press sent through the activity's dispatcher, so
 * registered back callbacks receive it.
 */
package app.business.email

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class BackPressHandler(private val activity: CorpBusinessSettingActivity): (Irrelevant) -> Unit {
    override fun invoke(it: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
