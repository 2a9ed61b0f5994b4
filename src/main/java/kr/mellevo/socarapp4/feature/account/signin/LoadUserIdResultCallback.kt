/*
 * Handles an activity result by setting the request flag on baseActivity to true and reloading the
 * pre-sign-in user id, whatever the result code.
 */
package kr.mellevo.socarapp4.feature.account.signin

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class LoadUserIdResultCallback(
    private val baseActivity: BaseActivity,
    private val activity: SignInActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        activity.viewModel.loadPreSignInUserId()
    }
}
