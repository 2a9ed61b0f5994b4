/*
 * Starts the circular loading view in the given view holder when passed true, and stops it when
 * passed false.
 */
package kr.mellevo.socarapp4.feature.developer.reference.loading

class CircularLoadingToggle(
    private val circularLoadingHost: ReferenceLoadingActivity.CircularLoadingViewHolder,
): (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) circularLoadingHost.binding.loadingCircular.startLoading()
        else circularLoadingHost.binding.loadingCircular.stopLoading()
    }
}
