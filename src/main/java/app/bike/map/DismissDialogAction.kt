package app.bike.map

import kr.mellevo.socarapp4.common.view.widget.LocationPermissionBottomSheet
import rx.single.Irrelevant

/**
 * Close-signal handler that only dismisses the location permission sheet.
 */
class DismissDialogAction(
    val dialog: LocationPermissionBottomSheet,
) : Function1<Irrelevant?, Unit> {

    override fun invoke(event: Irrelevant?) {
        dialog.dismiss()
    }
}
