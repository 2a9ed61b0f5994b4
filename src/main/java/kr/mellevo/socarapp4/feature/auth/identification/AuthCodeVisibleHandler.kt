/*
 * Reacts to an AuthCodeSent event by flagging the code input as visible in the view model and
 * focusing it inside the scroll view.
 */
package kr.mellevo.socarapp4.feature.auth.identification

import android.widget.TextView
import app.uri.emptyString
import app.ui.extensions.requestFocusInScroll

class AuthCodeVisibleHandler(private val activity: IdentificationActivity) :
    (IdentificationViewModel.AuthCodeSent) -> Unit {
    override fun invoke(it: IdentificationViewModel.AuthCodeSent) {
        activity.viewModel.authCodeVisible.onNext(true)
        // Clears any earlier code so a resent code is typed into an empty field.
        activity.binding.editAuthCode.setText(emptyString(), TextView.BufferType.EDITABLE)
        activity.binding.editAuthCode.requestFocusInScroll(activity.binding.scrollView)
    }

}
