/*
 * Closes the filter screen with the base activity's transition-finishing call, then calls asScene
 * on the result.
 */
package kr.mellevo.socarapp4.feature.reservation.filter

class FinishActivityAction(
    private val activity: FilterActivity,
) : () -> Unit {
    override fun invoke() {
        activity.activity.finishWithTransition().asScene()
    }
}
