/*
 * Shows a themed alert with the given message and a confirm button, and dismissing it by any means
 * cancels and closes the identification screen.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.resources5.StyledAlertBuilder
import mellevo.Mellevo.R

class AlertMessageConsumer(val activity: IdentificationActivity) : Function1<String, Unit> {
	override fun invoke(message: String) {
		// The positive button has a null listener, so tapping it only dismisses the dialog, which
		// then runs the type-1 dismiss path.
		StyledAlertBuilder(activity.context, R.style.MellevoAlertDialogTheme)
			.setTitle(R.string.alert_title_oh)
			.setMessage(message)
			.setPositiveButton(R.string.confirm, null)
			.setOnDismissListener(DismissActionListener(activity, 1))
			.show()
	}
}
