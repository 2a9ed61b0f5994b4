/*
 * Reacts to a register-success signal by calling the activity's moveToNext; the signal's contents
 * are never read.
 */
package kr.mellevo.socarapp4.feature.register.card

class MoveToNextAction(
    private val activity: RegisterCardActivity,
) : (RegisterCardViewModel.RegisterSuccessSignal) -> Unit {
    override fun invoke(signal: RegisterCardViewModel.RegisterSuccessSignal) {
        activity.moveToNext()
    }
}
