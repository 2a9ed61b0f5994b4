/*
 * Turns each incoming event into a back press through the activity's dispatcher, so registered
 * back callbacks run.
 */
package app.selvolix.di

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class BackPressedHandler(private val activity: CorpRequirementNoticeActivity) : (Irrelevant) -> Unit {
    override fun invoke(event: Irrelevant) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
