/*
 * Ignores its Unit input and returns a single built from only the first value of the view model's
 * welroLioViewUrl, wrapped by subscribeOnIo.
 */
package welrolio

import io.reactivex.SingleSource
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import rx.single.subscribeOnIo

internal class WelroLioUrlFetcher(
    private val activity: WelroLioActivity,
) : (Unit) -> SingleSource<out Optional<String>> {
    override fun invoke(it: Unit): SingleSource<out Optional<String>> =
        activity.viewModel.welroLioViewUrl.first().subscribeOnIo()
}
