package app.bike.map

import rx.single.Irrelevant as BackPressEvent
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import android.app.Dialog as DismissibleDialog

class DismissDialogHandler(
    private val activity: BikeMapActivity,
    private val dialog: DismissibleDialog,
) : Function1<BackPressEvent, Unit> {
    /**
     * Dismisses the dialog and clears the activity reference so the closed dialog is not kept.
     */
    override fun invoke(event: BackPressEvent) {
        dialog.dismiss()
        activity.loadingDialog = null
    }
}
