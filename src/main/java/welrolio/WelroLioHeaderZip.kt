package welrolio

import io.reactivex.Single as k0_2
import io.reactivex.SingleSource as q0_2
import io.reactivex.rxkotlin.zipWith
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

internal class WelroLioHeaderZip(
    private val activity: WelroLioActivity
) : (String) -> q0_2<out Pair<String, Map<String, String>>> {
    /**
     * Pairs the URL with the view model's headers; zip emits only after both sources have emitted.
     */
    override fun invoke(it: String): q0_2<out Pair<String, Map<String, String>>> {
        return k0_2.just(it)
            .zipWith(activity.viewModel.getWebViewHttpHeaders())
    }
}
