/*
 * Dialog click listener whose action is fixed by the choice given at construction. Choice 0 sets
 * the MEMBER_NOT_FOUND result and finishes with a transition, and any other value launches
 * IdentificationActivity through the activity's findAccountLauncher.
 */
package app.signin.ui

import android.content.DialogInterface
import kr.mellevo.socarapp4.feature.account.signin.SignInActivity
import kr.mellevo.socarapp4.feature.auth.identification.IdentificationActivity

internal class SignInDialogClickListener(
    private val activity: SignInActivity,
    private val choice: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The clicked button index `which` is never read, so with choice 1 and which 0 the
        // listener still opens identification.
        when (choice) {
            0 -> {
                activity.activity.setResult(SignInActivity.MemberNotFoundError.MEMBER_NOT_FOUND)
                activity.activity.finishWithTransition().asPaging()
            }
            else -> {
                activity.activity.requestActivityForResult(
                    IdentificationActivity::class.java,
                    activity.findAccountLauncher,
                ).asPaging()
            }
        }
    }
}
