package settingsactions

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

/**
 * Passes only the view model's finish signal. Written from SettingsActivity's signal chain.
 */
object FinishSignalFilter : Predicate<Any> {
    override fun test(element: Any): Boolean = element is BaseViewModel.FinishSignal
}
