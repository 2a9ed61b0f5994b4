package app.business.email

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingViewModel
import ll.o_2

object ViewModelSignalCaster : o_2<Any, CorpBusinessSettingViewModel.MemberLevelUnpaidSignal> {
    /**
     * Only safe after ViewModelSignalFilter; any other signal type throws ClassCastException here.
     */
    override fun apply(it: Any) = it as CorpBusinessSettingViewModel.MemberLevelUnpaidSignal
}
