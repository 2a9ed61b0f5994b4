/*
 * Maps a bill-succeeded signal to the riding id it carries.
 */
package kr.mellevo.socarapp4.feature.bike.billloading

object RidingIdSelector : (BraraNixLoadingViewModel.BraraNixSucceed) -> String {
    override fun invoke(braraNixSucceed: BraraNixLoadingViewModel.BraraNixSucceed) = braraNixSucceed.ridingId
}
