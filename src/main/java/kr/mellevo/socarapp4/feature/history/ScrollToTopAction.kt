/*
 * Jumps the history list back to its first item on every event, without a scroll animation.
 */
package kr.mellevo.socarapp4.feature.history

class ScrollToTopAction(
    private val activity: HistoryActivity,
    ) : (Unit) -> Unit {

    override fun invoke(event: Unit) {
        activity.binding.recyclerView.scrollToPosition(0)
    }
}
