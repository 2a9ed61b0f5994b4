package kr.mellevo.socarapp4.common.view.widget

import androidx.activity.result.ActivityResultCallback

/**
 * PermissionBottomSheet's permission-request result (CallbackDispatcher's selector-0 branch): the
 * sheet is dismissed only when every requested permission was granted, otherwise it shows the
 * rejection dialog.
 */
class PermissionGrantResultCallback(private val sheet: PermissionBottomSheet) : ActivityResultCallback<Map<String, Boolean>> {
    override fun onActivityResult(result: Map<String, Boolean>) {
        for (granted in result.values) {
            if (!granted) {
                sheet.showRejectionDialog()
                return
            }
        }
        sheet.dismiss()
    }
}
