/*
 * On every activity result, whatever its code, sets the base activity's
 * isEnableRequestActivityForResult flag to true, then refreshes the drive status view model.
 */
package kr.mellevo.socarapp4.feature.drive

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.dialog.BaseActivity

internal class ViewModelRefreshListener(
    private val base: BaseActivity, private val activity: DriveStatusActivity
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        base.isEnableRequestActivityForResult.set(true)
        activity.viewModel.refresh()
    }
}
