/*
 * Shows a PopupWindow as a drop-down. A BadTokenException is logged and rethrown wrapped in
 * AlreadyCaughtThrowable, so it still reaches the caller.
 */
package app.ui.extensions

import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import app.fileops.logError
import kr.mellevo.errorfunctions.AlreadyCaughtThrowable

fun PopupWindow.showAsDropDownSafe(anchor: View, xof: Int, yof: Int, gravity: Int) {
    try {
        showAsDropDown(anchor, xof, yof, gravity)
    } catch (e: WindowManager.BadTokenException) {
        e.logError(this)
        throw AlreadyCaughtThrowable(e)
    }
}
