package kr.mellevo.socarapp4.feature.main

import rx.single.Irrelevant as BackPressEvent
import app.settings.notice.DeveloperSettingsOption

class DeveloperOptionsNoticeHandler(
    val activity: MainActivity
) : Function1<BackPressEvent, Unit> {
    override fun invoke(it: BackPressEvent) {
        // The notice items are gathered from the current context at every back press.
        activity.noticeDeveloperOptions(DeveloperSettingsOption.gatherNoticeItems(activity.context))
    }
}
