package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel
import io.reactivex.functions.Predicate as q_2

object MemberLevelUnpaidFilter : q_2<Any>{
    /**
     * Passes only member-level-unpaid signals.
     */
    override fun test(signal: Any): Boolean {
        return signal is PersonalBusinessSettingViewModel.MemberLevelUnpaidSignal
    }
}
