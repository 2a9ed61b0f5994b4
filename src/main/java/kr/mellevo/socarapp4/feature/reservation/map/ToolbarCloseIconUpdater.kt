/*
 * Shows the close icon and hides the end1 action icon when true, and does the reverse when false.
 */
package kr.mellevo.socarapp4.feature.reservation.map

class ToolbarCloseIconUpdater(private val activity: RentMapActivity) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        activity.binding.toolbar.closeIcon.setVisible(p1)
        activity.binding.toolbar.end1ActionIcon.setVisible(p1.not())
    }
}
