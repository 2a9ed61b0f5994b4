package app.ui.popup

import android.view.View
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper
import iconclick.IconClickNotifier

class PopupClickListener(
    val injectedField: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (injectedField) {
            // The view may be null here; case 1 instead requires it non-null.
            0 -> DefaultInAppMessageViewWrapper.c(v)

            // Nothing happens when no listener is registered.
            1 -> IconClickNotifier.listener?.onIconClicked(v!!)

            2 -> {
                // The click is consumed without further action.
            }

            else -> {
                // The click is consumed without further action.
            }
        }
    }
}
