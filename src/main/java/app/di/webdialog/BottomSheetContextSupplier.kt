/*
 * Reads the bottom sheet's context on each call rather than capturing it once.
 */
package app.di.webdialog

import android.content.Context
import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView

class BottomSheetContextSupplier(private val dialogView: BottomSheetWebDialogView) : () -> Context {
    override fun invoke(): Context = dialogView.context
}
