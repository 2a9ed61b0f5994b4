/*
 * Handles the result of the find-account screen: whatever the result code, it sets the request
 * flag on baseActivity to true, and only on RESULT_OK asks the sign-in view model to find the
 * account.
 */
package kr.mellevo.socarapp4.feature.account.signin

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class FindAccountResultCallback(
    private val baseActivity: BaseActivity,
    private val activity: SignInActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        if (result.resultCode == Activity.RESULT_OK) {
            activity.viewModel.findAccount()
        }
    }
}
