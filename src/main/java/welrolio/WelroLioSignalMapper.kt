package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioViewModel
import io.reactivex.functions.Function as o_2

/**
 * Unchecked cast; valid only after WelroLioSignalFilter has accepted the event.
 */
internal object WelroLioSignalMapper : o_2<Any, WelroLioViewModel.SubscribeUnavailableSignal> {
    override fun apply(it: Any): WelroLioViewModel.SubscribeUnavailableSignal = (it as WelroLioViewModel.SubscribeUnavailableSignal)
}
