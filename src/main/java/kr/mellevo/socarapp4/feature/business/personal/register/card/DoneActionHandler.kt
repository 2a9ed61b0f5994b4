/*
 * Handles a done signal by letting the register context it carries move on to the next step, using
 * the host activity, the signal's data and the activity's startLocationDetail.
 */
package kr.mellevo.socarapp4.feature.business.personal.register.card

import kr.mellevo.socarapp4.feature.business.personal.register.RegisterContext

internal class DoneActionHandler(
    private val activity: PersonalBusinessPaymentCardActivity
) : (RegisterContext.DoneActionSignal) -> Unit {

    override fun invoke(
        signal: RegisterContext.DoneActionSignal
    ) {
        // Destructures the signal into its context and data components, in declaration order.
        val (context, data) = signal

        context.moveToNext(
            activity.activity,
            data,
            activity.startLocationDetail,
        )
    }
}
