package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Function

/**
 * Unchecked cast; valid only after WelroLioSignalFilter has accepted the event.
 */
internal object WelroLioSignalMapper : Function<Any, WelroLioViewModel.SubscribeUnavailableSignal> {
    override fun apply(it: Any): WelroLioViewModel.SubscribeUnavailableSignal = (it as WelroLioViewModel.SubscribeUnavailableSignal)
}
