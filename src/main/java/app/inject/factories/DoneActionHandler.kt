/*
 * Splits each done signal into its register context and its data. It then asks that context to
 * move to the next step, handing over the hosting activity and its result launcher.
 */
package app.inject.factories

import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext
import kr.mellevo.socarapp4.feature.business.personal.register.email.PersonalBusinessEmailActivity

internal class DoneActionHandler(
    private val activity: PersonalBusinessEmailActivity
) : (RegisterContext.DoneActionSignal) -> Unit {

    override fun invoke(doneActionSignal: RegisterContext.DoneActionSignal) {
        val (registerContext, data) = doneActionSignal
        registerContext.moveToNext(
            activity.activity,
            data,
            activity.activityResultLauncher
        )
    }
}
