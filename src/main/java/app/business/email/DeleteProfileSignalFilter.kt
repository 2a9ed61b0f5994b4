/*
 * Passes only DeleteProfileSignal values, so a following DeleteProfileSignalCaster cast succeeds.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel
import io.reactivex.functions.Predicate

object DeleteProfileSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is CorpBusinessSettingViewModel.DeleteProfileSignal
}
