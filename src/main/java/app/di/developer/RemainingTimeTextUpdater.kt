/*
 * Shows a countdown on the third reference field. At zero or below it sets the error state and a
 * timeout message; otherwise it shows mm:ss text.
 */
package app.di.developer

import java.util.concurrent.TimeUnit
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity
import mellevo.Mellevo.R

class RemainingTimeTextUpdater(
    private val activity: ReferenceTextfieldActivity
): (Long) -> Unit {

    override fun invoke(remainingSeconds: Long) {
        val isTimedOut = remainingSeconds <= 0

        activity.binding.referenceTextTextField.isStateError = isTimedOut

        val minutes = TimeUnit.SECONDS.toMinutes(remainingSeconds)
        // These are the seconds left after whole minutes: 125 gives minutes 2 and seconds 5, shown
        // as 02:05.
        val seconds = remainingSeconds - TimeUnit.MINUTES.toSeconds(minutes)

        activity.binding.referenceTextTextField.accessoryText = (if (isTimedOut) {
            activity.getText(R.string.noti_msg_time_out)
        } else {
            "%02d:%02d".format(minutes, seconds)
        })
    }
}
