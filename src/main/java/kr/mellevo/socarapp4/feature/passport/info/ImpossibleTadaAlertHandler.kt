/*
 * Shows a themed alert with the impossible-TADA string and a close button that has no listener.
 * The contents of the signal are not read.
 */
package kr.mellevo.socarapp4.feature.passport.info

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

internal class ImpossibleTadaAlertHandler(private val activity: MyPassportInfoActivity) : Function1<MyPassportInfoViewModel.SyncTadaSignal, Unit> {
    override fun invoke(signal: MyPassportInfoViewModel.SyncTadaSignal) {
        StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
            .setMessage(R.string.passport_impossible_tada_alert)
            .setPositiveButton(R.string.close, null)
            .show()
    }
}
