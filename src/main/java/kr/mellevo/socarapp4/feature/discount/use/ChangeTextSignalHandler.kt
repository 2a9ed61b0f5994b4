/*
 * Writes the view model's corrected usage value back into the input field and, when the signal
 * carries a message, explains the change in an alert.
 */
package kr.mellevo.socarapp4.feature.discount.use

import android.widget.TextView
import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class ChangeTextSignalHandler(val activity: UseExtraDiscountActivity) : (UseExtraDiscountViewModel.ChangeTextSignal) -> Unit{
    /**
     * The dialog is built from the activity's context on every signal, so each NoopSignal shows a
     * new alert.
     */
    override fun invoke(signal: UseExtraDiscountViewModel.ChangeTextSignal) {
        activity.binding.apply {
            // Replaces the text as an editable buffer while keeping the field's current selection
            // state, rather than resetting it.
            inputUsage.setTextKeepState(signal.changedValue.toString(), TextView.BufferType.EDITABLE)
            // Skips the alert when the message is null. The confirm button has no listener of its
            // own.
            signal.message?.let { message ->
                StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
                    .setMessage(message)
                    .setPositiveButton(R.string.confirm, null)
                    .show()
            }
        }
    }
}
