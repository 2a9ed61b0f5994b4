package kr.mellevo.socarapp4.feature.main

import rx.single.Irrelevant
import app.settings.notice.DeveloperSettingsOption

class DeveloperOptionsNoticeHandler(
    val activity: MainActivity
) : Function1<Irrelevant, Unit> {
    override fun invoke(it: Irrelevant) {
        // The notice items are gathered from the current context at every signal.
        activity.noticeDeveloperOptions(DeveloperSettingsOption.gatherNoticeItems(activity.context))
    }
}
