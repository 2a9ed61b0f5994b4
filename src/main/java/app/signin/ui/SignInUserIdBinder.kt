/*
 * Writes a string into the signInUserId field as an EDITABLE buffer, so the text stays editable
 * like typed input.
 */
package app.signin.ui

import android.widget.TextView
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity

class SignInUserIdBinder(
    private val activity: SignInActivity
) : (String) -> Unit {

    override fun invoke(s: String) {
        activity.binding.signInUserId.setText(
            s,
            TextView.BufferType.EDITABLE
        )
    }
}
