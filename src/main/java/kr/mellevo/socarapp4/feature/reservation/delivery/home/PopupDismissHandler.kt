/*
 * Dismisses the popup window on each emission; the Long value is ignored.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import android.widget.PopupWindow

class PopupDismissHandler(private val window: PopupWindow) : (Long) -> Unit {
    override fun invoke(it: Long) {
        window.dismiss()
    }
}
