/*
 * Unit-taking callback that handles a timeout: it clears the expiry, then marks only
 * referenceTextTextField as errored and shows the time-out string as its accessory text.
 */
package app.di.developer

import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.developer.reference.textfield.ReferenceTextfieldActivity
import mellevo.Mellevo.R

internal class ShowTimeOutError(private val activity: ReferenceTextfieldActivity) : (Unit) -> Unit by {
    activity.viewModel.expireTime.onNext(Optional.none())
    activity.binding.referenceTextTextField.isStateError = true
    activity.binding.referenceTextTextField.accessoryText = activity.getText(R.string.noti_msg_time_out)
}
