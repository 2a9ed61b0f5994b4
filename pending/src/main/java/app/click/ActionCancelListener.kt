/*
 * Turns a dialog cancellation into one of five screen-specific reactions, chosen by the integer
 * code given at construction. Each branch casts target to exactly one class, so the caller must
 * pair the code with a matching object; any code other than 0 to 3 falls to the WebViewActivity
 * branch.
 */
package app.click

import android.content.DialogInterface
import android.net.Uri
import kr.mellevo.common.view.widget.LoadingSpec
import kr.mellevo.common.view.widget.PopupSheetDialog
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationActivity
import kr.mellevo.socarapp4.feature.auth.certification.SmsCertificationViewModel
import kr.mellevo.socarapp4.feature.reservation.detail.ReservationActivity
import kr.mellevo.socarapp4.feature.webview.WebViewActivity

/**
 * Dialog cancel handler shared by several screens; [action] selects what is done with [target].
 */
class ActionCancelListener(val target: Any, val action: Int) : DialogInterface.OnCancelListener {

    /**
     * A target whose runtime type does not match the branch for its code throws ClassCastException
     * here, at cancel time.
     */
    override fun onCancel(dialog: DialogInterface) {
        when (action) {
            0 -> (target as com.journeyapps.barcodescanner.b_2).a.finish()
            // The callback is nullable, so cancelling a sheet built without one does nothing.
            1 -> (target as PopupSheetDialog.Builder).onCancelListener?.invoke()
            2 -> (target as SmsCertificationActivity).viewModel.blockUiLocal(false, LoadingSpec(SmsCertificationViewModel.LoadingKey.VERIFY))
            // Pushes false into the useBusinessProfile subject, so its subscribers see the change
            // from the cancel.
            3 -> (target as ReservationActivity).viewModel.useBusinessProfile.onNext(false)
            else -> {
                // Answer the pending file chooser with no selection, then release it
                (target as WebViewActivity).filePathCallback?.onReceiveValue(arrayOf<Uri>())
                // Clearing the callback after answering it means a later cancel finds null and the
                // safe call skips it, so the chooser is answered once.
                target.filePathCallback = null
            }
        }
    }
}
