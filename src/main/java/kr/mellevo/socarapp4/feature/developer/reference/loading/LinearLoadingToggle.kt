/*
 * Starts the linear loading view in the given view holder when passed true, and stops it when
 * passed false.
 */
package kr.mellevo.socarapp4.feature.developer.reference.loading

class LinearLoadingToggle(
    private val linearLoadingHost: ReferenceLoadingActivity.LinearLoadingViewHolder,
): (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) linearLoadingHost.binding.loadingLinear.startLoading()
        else linearLoadingHost.binding.loadingLinear.stopLoading()
    }
}
