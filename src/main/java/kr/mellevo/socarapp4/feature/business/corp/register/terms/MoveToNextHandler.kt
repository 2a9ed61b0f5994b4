/*
 * Reacts to a MoveToNextSignal by asking the context carried inside that signal to move on,
 * passing it the activity and its result launcher.
 */
package kr.mellevo.socarapp4.feature.business.corp.register.terms

import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext

class MoveToNextHandler(
    private val activity: CorpTermsActivity,
) : Lambda<Unit>(1), (CorpRegisterContext.MoveToNextSignal) -> Unit {
    override fun invoke(signal: CorpRegisterContext.MoveToNextSignal) {
        signal.context.moveToNext(activity.activity, launcher = activity.activityResultLauncher)
    }
}
