/*
 * Starts the basic loading view in the given view holder when passed true, and stops it when
 * passed false.
 */
package kr.mellevo.socarapp4.feature.developer.reference.loading

class BasicLoadingToggle(
    private val basicLoadingHost: ReferenceLoadingActivity.BasicLoadingViewHolder,
): (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) basicLoadingHost.binding.loadingBasic.startLoading()
        else basicLoadingHost.binding.loadingBasic.stopLoading()
    }
}
