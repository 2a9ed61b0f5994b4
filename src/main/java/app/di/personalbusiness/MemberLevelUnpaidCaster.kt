package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel
import io.reactivex.functions.Function as o_2

object MemberLevelUnpaidCaster : o_2<Any, Any> {
    /**
     * Only sound after the member-level-unpaid filter has passed the signal.
     */
    override fun apply(signal: Any): Any {
        return signal as PersonalBusinessSettingViewModel.MemberLevelUnpaidSignal
    }
}
