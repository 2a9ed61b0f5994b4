/*
 * Casts a signal to DeleteProfileSignal; use it only after DeleteProfileSignalFilter, since any
 * other type throws ClassCastException.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel
import io.reactivex.functions.Function

object DeleteProfileSignalCaster : Function<Any, CorpBusinessSettingViewModel.DeleteProfileSignal> {
    override fun apply(it: Any) = it as CorpBusinessSettingViewModel.DeleteProfileSignal
}
