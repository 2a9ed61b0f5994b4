package kr.mellevo.socarapp4.feature.auth.identification

import android.app.Activity
import android.content.DialogInterface
import app.state.requestPermissionsPhoneNumber

// Type 0 asks for the phone number permission; any other type closes the screen as cancelled.
class DismissActionListener(val activity: IdentificationActivity, val actionType: Int) :
	DialogInterface.OnDismissListener {
	/**
	 * The dismiss action depends only on the type given at construction.
	 */
	override fun onDismiss(dialog: DialogInterface?) {
		when (actionType) {
			// Type 0 asks for the phone number permission after the dialog closes.
			0 -> activity.activity.requestPermissionsPhoneNumber(activity.permissionLauncher)
			else -> {
				// Any other type reports cancellation to the caller before closing the screen.
				activity.activity.setResult(Activity.RESULT_CANCELED)
				activity.activity.finishWithTransition().asPaging()
			}
		}
	}
}
