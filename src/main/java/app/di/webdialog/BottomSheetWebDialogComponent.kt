/*
 * Declares injection of the bottom sheet web dialog view.
 */
package app.di.webdialog

import kr.mellevo.socarapp4.feature.reservation.map.webdialog.BottomSheetWebDialogView

interface BottomSheetWebDialogComponent {
    fun inject(view: BottomSheetWebDialogView)
}
