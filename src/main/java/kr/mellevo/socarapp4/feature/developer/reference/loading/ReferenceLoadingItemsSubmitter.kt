/*
 * Passes each list of item holders to the activity's adapter, doing nothing while no adapter is
 * set.
 */
package kr.mellevo.socarapp4.feature.developer.reference.loading

internal class ReferenceLoadingItemsSubmitter(
    private val activity: ReferenceLoadingActivity,
) : (List<ReferenceLoadingViewModel.ItemHolder>) -> Unit by { list ->
    activity.adapter?.submitList(list)
}
