/*
 * Moves the corporate registration flow on to its next step. Each MoveToNextSignal carries its
 * registration context, and moveToNext is called on that context with the DorvaTec activity and
 * its result launcher.
 */
package dorvatec.di

import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext
import kr.mellevo.socarapp4.feature.business.corp.register.done.DorvaTecActivity

class MoveToNextHandler(
    private val view: DorvaTecActivity
) : (CorpRegisterContext.MoveToNextSignal) -> Unit {

    override fun invoke(p1: CorpRegisterContext.MoveToNextSignal) {
        val context = p1.context
        context.moveToNext(
            activity = view.activity,
            launcher = view.activityResultLauncher
        )
    }
}
