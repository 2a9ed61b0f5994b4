/*
 * Passes only MemberLevelUnpaidSignal values, so a following ViewModelSignalCaster cast succeeds.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel
import io.reactivex.functions.Predicate

object ViewModelSignalFilter : Predicate<Any> {
    override fun test(it: Any) = it is CorpBusinessSettingViewModel.MemberLevelUnpaidSignal
}
