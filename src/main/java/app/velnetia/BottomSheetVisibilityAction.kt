/*
 * Shows or hides the VelneTiaActivity bottom sheet and its background from one Boolean, animating
 * the sheet's vertical offset over 200 ms.
 */
package app.velnetia

import app.dimension.DimensionUtils
import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.report.check.VelneTiaActivity

class BottomSheetVisibilityAction(
        private val activity: VelneTiaActivity
) : (Boolean) -> Unit {

    /**
     * As a (Boolean) -> Unit, an instance can be passed wherever such a callback is taken.
     */
    override fun invoke(isVisible: Boolean): Unit = with(activity) {
        binding.background.setVisible(isVisible)
        binding.bottomSheet.setVisible(isVisible)
        // Slides the sheet into place, or 240dp down when hidden
        binding.bottomSheet.animate()
                .translationY(if (isVisible) 0f else DimensionUtils.dpToPx(240).toFloat())
                .setDuration(200L)
    }
}
