/*
 * Maps a canceled-URL signal to the detail URL string it carries.
 */
package kr.mellevo.socarapp4.feature.bike.billloading

object CanceledUrlSelector : (BraraNixLoadingViewModel.BraraNixCanceledUrl) -> String {
    override fun invoke(canceledBraraNix: BraraNixLoadingViewModel.BraraNixCanceledUrl) = canceledBraraNix.canceledUrl
}
