/*
 * Callback for a returned activity result that ignores the result's code and data, sets the base
 * activity's request flag back to true, then reloads both view models held by the history
 * activity.
 */
package kr.mellevo.socarapp4.feature.history

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

class ActivityResultListener<O>(
    private val baseActivity: BaseActivity,
    private val historyActivity: HistoryActivity,
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        baseActivity.isEnableRequestActivityForResult.set(true)
        historyActivity.run {
            viewModel.reload()
            bundleViewModel.reload()
        }
    }
}
