/*
 * Handles the result of an activity started for a result: it first re-enables result requests,
 * then on RESULT_OK clears the start args and asks the view model for the register state again;
 * any other code cancels and finishes.
 */
package kr.mellevo.socarapp4.feature.register.route

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity
import kr.mellevo.optional.Optional

internal class ActivityResultListener<O>(
    private val baseActivity: BaseActivity,
    private val activity: RouteRegistrationActivity
) : ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        // The cast holds only when this callback is registered with the StartActivityForResult
        // contract, as RouteRegistrationActivity does; any other result type throws
        // ClassCastException.
        when ((result as ActivityResult).resultCode) {
            Activity.RESULT_OK -> {
                activity.viewModel.startArgsData.onNext(Optional.none())
                activity.viewModel.getRegisterState()
            }

            else -> activity.activity.also { activity ->
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
        }
    }
}
