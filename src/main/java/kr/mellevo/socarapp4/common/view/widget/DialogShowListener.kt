package kr.mellevo.socarapp4.common.view.widget

import android.content.DialogInterface
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kr.mellevo.common.view.widget.PopupSheetDialog

/**
 * Dispatches by targetType; target must match the type or the cast throws when the dialog shows.
 */
class DialogShowListener(
    private val target: Any,
    private val targetType: Int
    ) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // The dialog argument is unused; every action goes through target.
        when (targetType) {
            // Types 0 to 3 are bottom sheet dialogs that open fully expanded
            0 -> (target as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            1 -> (target as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            2 -> (target as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            3 -> (target as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Any other type forwards to the popup sheet builder's show callback
            else -> (target as PopupSheetDialog.Builder).onShowListener?.invoke()
        }
    }
}
