/*
 * Pushes each emitted banner list into the activity's adapter; while the adapter is still null,
 * the list is silently dropped.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

internal class BannerListObserver(
    private val activity: BraraNixSucceedActivity,
) : (List<BraraNixSucceedViewModel.ItemHolder.Banner>) -> Unit {

    override fun invoke(items: List<BraraNixSucceedViewModel.ItemHolder.Banner>) {
        activity.adapter?.submitList(items)
    }
}
