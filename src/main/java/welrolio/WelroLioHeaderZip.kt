/*
 * Pairs a URL with the web view HTTP headers from the view model, giving the url-and-headers pair
 * the loader takes.
 */
package welrolio

import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.rxkotlin.zipWith
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioHeaderZip(
    private val activity: WelroLioActivity
) : (String) -> SingleSource<out Pair<String, Map<String, String>>> {
    override fun invoke(it: String): SingleSource<out Pair<String, Map<String, String>>> {
        // zipWith emits one pair only after the header Single succeeds, and an error from it fails
        // the whole result.
        return Single.just(it)
            .zipWith(activity.viewModel.getWebViewHttpHeaders())
    }
}
