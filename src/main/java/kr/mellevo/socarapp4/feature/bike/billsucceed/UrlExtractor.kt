/*
 * Unwraps a JaltaLixDetailUrl to its plain url string.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

internal object UrlExtractor : (BraraNixSucceedViewModel.JaltaLixDetailUrl) -> String {

    override fun invoke(detailUrl: BraraNixSucceedViewModel.JaltaLixDetailUrl): String = detailUrl.url
}
