/*
 * Starts the skeleton loading view in the given view holder when passed true, and stops it when
 * passed false.
 */
package kr.mellevo.socarapp4.feature.developer.reference.loading

class SkeletonLoadingToggle(
    private val skeletonLoadingHost: ReferenceLoadingActivity.SkeletonLoadingViewHolder,
): (Boolean) -> Unit {
    override fun invoke(isLoading: Boolean) {
        if (isLoading) skeletonLoadingHost.binding.loadingSkeleton.startLoading()
        else skeletonLoadingHost.binding.loadingSkeleton.stopLoading()
    }
}
