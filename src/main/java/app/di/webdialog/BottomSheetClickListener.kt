/*
 * Routes a bottom sheet button click by its fixed action code, either hiding the sheet or
 * signalling confirmation.
 */
package app.di.webdialog

import android.view.View
import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView

class BottomSheetClickListener(
    private val dialogView: BottomSheetWebDialogView,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // 0 hides the sheet; every other value, negatives included, emits Irrelevant on
        // confirmClickRelay.
        when (action) {
            0 -> { // hide
                dialogView.setState(BottomSheetWebDialogView.State.HIDDEN)
            }
            else -> {
                // Subscribers to confirmClickRelay receive only the event, not the view that was
                // clicked.
                dialogView.confirmClickRelay.onNext(Irrelevant)
            }
        }
    }
}
