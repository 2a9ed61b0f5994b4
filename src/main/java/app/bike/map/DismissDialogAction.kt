package app.bike.map

import kr.mellevo.socarapp4.common.view.widget.LocationPermissionBottomSheet
import rx.single.Irrelevant as BackPressEvent

/**
 * Back-press handler that only dismisses the location permission sheet.
 */
class DismissDialogAction(
    val dialog: LocationPermissionBottomSheet,
) : Function1<BackPressEvent?, Unit> {

    override fun invoke(event: BackPressEvent?) {
        dialog.dismiss()
    }
}
