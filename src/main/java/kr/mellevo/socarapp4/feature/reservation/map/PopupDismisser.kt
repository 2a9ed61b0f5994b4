/*
 * Dismisses the held popup window on every tick, ignoring the tick value.
 */
package kr.mellevo.socarapp4.feature.reservation.map

import android.widget.PopupWindow

class PopupDismisser(private val popupWindow: PopupWindow) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        popupWindow.dismiss()
    }
}
