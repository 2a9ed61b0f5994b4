/*
 * Passes a move-to-next signal to the register context it carries. It hands over the hosting
 * activity and its result launcher, through which the next step is launched.
 */
package app.selvolix.di

import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import kr.mellevo.socarapp4.feature.business.corp.register.requirement.CorpRequirementNoticeActivity

class MoveToNextHandler(private val activity: CorpRequirementNoticeActivity) : (CorpRegisterContext.MoveToNextSignal) -> Unit {

    override fun invoke(signal: CorpRegisterContext.MoveToNextSignal) {
        signal.context.moveToNext(activity = activity.activity, launcher = activity.resultLauncher)
    }
}
