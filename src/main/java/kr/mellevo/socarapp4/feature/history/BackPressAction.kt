/*
 * Treats each event as a back press by forwarding it to the activity's back-press dispatcher.
 */
package kr.mellevo.socarapp4.feature.history

class BackPressAction(
    private val activity: HistoryActivity,
    ) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
