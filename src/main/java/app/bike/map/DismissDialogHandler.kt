/*
 * On any event, ignoring its value, dismisses the given dialog and then sets the activity's
 * loadingDialog field to null.
 */
package app.bike.map

import rx.single.Irrelevant
import kr.mellevo.socarapp4.feature.bike.BikeMapActivity
import android.app.Dialog

class DismissDialogHandler(
    private val activity: BikeMapActivity,
    private val dialog: Dialog,
) : Function1<Irrelevant, Unit> {
    override fun invoke(event: Irrelevant) {
        dialog.dismiss()
        activity.loadingDialog = null
    }
}
