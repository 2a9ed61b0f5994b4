/*
 * Recomputes the delivery home app bar's collapse geometry, then notifies listeners. It passes the
 * bar's current height back as its layout height and sets the minimum height from the fixed header
 * sizes plus the rental fee text height. It then maps the collapsible range onto the motion
 * layout's progress interval. The callback and the appBarCollapseSubject emission happen only
 * after the interval is set.
 */
package kr.mellevo.socarapp4.feature.reservation.delivery.home

import kr.mellevo.lib.view.widget.AppBarMotionLayout
import app.relay.onNextIrrelevant
import rx.single.onNextIrrelevant
import app.ui.extensions.setLayoutHeight

class AppBarLayoutUpdater(
    private val activity: DeliveryHomeActivity,
    private val callback: () -> Unit,
) : () -> Unit {

    override fun invoke() = updateLayout()

    private fun updateLayout() {
        with(activity) {
            binding.layoutMotion.appBarMotionLayout.setLayoutHeight(
                binding.layoutMotion.appBarMotionLayout.height
            )

            val minimumLayoutHeight = DeliveryHomeActivity.tabHeaderHeight +
                    DeliveryHomeActivity.dividerHeight +
                    DeliveryHomeActivity.collapsedHeaderHeight +
                    DeliveryHomeActivity.headerTextSize +
                    binding.layoutMotion.textRentalFee.height
            binding.layoutMotion.appBarMotionLayout.minimumHeight = minimumLayoutHeight

            // Example: a bar height of 800 and a minimum of 300 leave 500 to collapse, so
            // maxComplete is 400. A location header bottom of 450 clamps the start to 400, and
            // progress completes at 500.
            val totalHeightAbleToCollapse = binding.layoutMotion.appBarMotionLayout.height - binding.layoutMotion.appBarMotionLayout.minimumHeight
            val minStartHeight = 0
            val maxComplete = (totalHeightAbleToCollapse - 100).coerceAtLeast(minStartHeight)
            // The animation starts where the location header ends, clamped to 0..maxComplete so it
            // finishes at least 100px before full collapse when the bar has room for that.
            val startTextHeader = binding.layoutMotion.textLocationHeader.bottom.coerceIn(minStartHeight, maxComplete)
            val completeHeight = totalHeightAbleToCollapse

            binding.layoutMotion.appBarMotionLayout.progressInterval =
                AppBarMotionLayout.ProgressInterval(startTextHeader, completeHeight)


            callback()
            appBarCollapseSubject.onNextIrrelevant()
        }
    }

}
