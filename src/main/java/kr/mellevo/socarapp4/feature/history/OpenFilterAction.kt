/*
 * Ignores the event value and asks the activity to open its history filter.
 */
package kr.mellevo.socarapp4.feature.history

class OpenFilterAction(
    private val activity: HistoryActivity,
    ) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        activity.openHistoryFilter()
    }
}
