/*
 * A one-shot listener: when the view first attaches to a window, it removes itself and refreshes
 * the fragment's shadow alpha.
 */
package sidebar

import android.view.View
import kr.mellevo.socarapp4.feature.sidebar.SidebarFragment

internal class ViewAttachListener(private val view: View, private val fragment: SidebarFragment) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(attachedView: View) {
        // Removing the listener first keeps later attaches from updating the shadow alpha again.
        view.removeOnAttachStateChangeListener(this)
        fragment.updateShadowAlpha(null)
    }

    override fun onViewDetachedFromWindow(detachedView: View) {
        // No op
    }
}
