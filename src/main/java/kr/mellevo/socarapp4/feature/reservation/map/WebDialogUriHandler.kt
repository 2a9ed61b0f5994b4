/*
 * Handles a URI from the web dialog by first hiding the bottom-sheet dialog and then requesting an
 * ACTION_VIEW activity for that URI.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.content.Intent
import android.net.Uri
import kotlin.jvm.internal.Lambda
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView

class WebDialogUriHandler(private val activity: RentMapActivity) : Lambda<Unit>(1), (Uri) -> Unit {

    override fun invoke(uri: Uri) {
        activity.binding.webDialog.setState(BottomSheetWebDialogView.State.HIDDEN)
        activity.activity.requestActivity(Intent(Intent.ACTION_VIEW, uri)).asDefault()
    }
}
