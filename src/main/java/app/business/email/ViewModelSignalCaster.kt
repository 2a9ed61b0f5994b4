/*
 * Casts a signal to MemberLevelUnpaidSignal; use it only after ViewModelSignalFilter, since other
 * types throw ClassCastException.
 */
package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel
import io.reactivex.functions.Function

object ViewModelSignalCaster : Function<Any, CorpBusinessSettingViewModel.MemberLevelUnpaidSignal> {
    override fun apply(it: Any) = it as CorpBusinessSettingViewModel.MemberLevelUnpaidSignal
}
