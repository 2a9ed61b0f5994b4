package app.business.email

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

class BackPressHandler(private val activity: CorpBusinessSettingActivity): (BackPressEvent) -> Unit {
    override fun invoke(it: BackPressEvent) {
        // Goes through the dispatcher, so any registered back callbacks still get a chance to run.
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
