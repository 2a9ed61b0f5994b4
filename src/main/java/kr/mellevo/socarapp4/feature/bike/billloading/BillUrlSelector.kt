/*
 * Maps a bill-processing signal to the bill URL it carries.
 */
package kr.mellevo.socarapp4.feature.bike.billloading

object BillUrlSelector : (BraraNixLoadingViewModel.BraraNixProcessing) -> String {
    override fun invoke(braraNixProcessing: BraraNixLoadingViewModel.BraraNixProcessing) = braraNixProcessing.billUrl
}
