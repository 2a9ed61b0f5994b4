/*
 * Handles edits to the real-name field by pushing the new text to the view model and showing the
 * delete button only while text is present.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import app.uri.isNotEmpty
import app.ui.extensions.setVisible

class RealNameChangeConsumer(val activity: IdentificationActivity) : Function1<String, Unit> {
	override fun invoke(s: String) {
		// Clears the validity display on every edit, so it reappears only after the next
		// validation.
		activity.viewModel.showValidityOfRealName.onNext(false)
		activity.viewModel.realName.onNext(s.toString())
		activity.binding.deleteRealName.setVisible(s.isNotEmpty())
	}
}
