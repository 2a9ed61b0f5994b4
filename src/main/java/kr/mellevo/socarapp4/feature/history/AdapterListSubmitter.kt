/*
 * Submits each received history list to the activity's adapter, and does nothing while that
 * adapter is null.
 */
package kr.mellevo.socarapp4.feature.history

class AdapterListSubmitter(
    private val activity: HistoryActivity,
    ) : (List<HistoryItemHolder>) -> Unit {
    override fun invoke(sublist: List<HistoryItemHolder>) {
        activity.adapter?.submitList(sublist)
    }
}
