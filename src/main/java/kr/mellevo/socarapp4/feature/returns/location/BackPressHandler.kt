/*
 * Callback that sends each call to the map activity's back-press dispatcher.
 */
package kr.mellevo.socarapp4.feature.returns.location

class BackPressHandler(
    private val activity: ReturnLocationMapActivity,
) : (Unit) -> Unit {
    override fun invoke(unused: Unit) =
        activity.onBackPressedDispatcher.onBackPressed()
}
