package welrolio

import io.reactivex.SingleSource as q0_2
import kr.mellevo.optional.Optional
import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity
import rx.single.subscribeOnIo

/**
 * Takes only the first url emission and subscribes on the io scheduler, away from the main thread.
 */
internal class WelroLioUrlFetcher(
    private val activity: WelroLioActivity,
) : (Unit) -> q0_2<out Optional<String>> {
    override fun invoke(it: Unit): q0_2<out Optional<String>> =
        activity.viewModel.welroLioViewUrl.first().subscribeOnIo()
}
