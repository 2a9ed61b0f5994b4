/*
 * Shows the shadow view only while the list's vertical scroll offset is above 10, rechecked on
 * every scroll; for example, 11 shows it and 10 hides it.
 */
package kr.mellevo.socarapp4.feature.reservation.location.search

import androidx.recyclerview.widget.RecyclerView
import app.ui.extensions.setVisible
import kotlin.math.abs

class ShadowScrollListener(private val activity: SearchLocationActivity) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        with(recyclerView) {
            val yOff = computeVerticalScrollOffset()

            activity.binding.viewShadow.setVisible(abs(yOff) > 10)
        }
    }
}
