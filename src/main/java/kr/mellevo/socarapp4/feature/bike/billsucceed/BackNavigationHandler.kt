/*
 * Treats each Unit emission as a back press by calling the activity's OnBackPressedDispatcher.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

internal class BackNavigationHandler(
    private val activity: BraraNixSucceedActivity,
) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
