/*
 * An RxJava predicate that keeps only MemberLevelUnpaidSignal instances, so
 * MemberLevelUnpaidCaster's cast succeeds on whatever passes.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel
import io.reactivex.functions.Predicate

object MemberLevelUnpaidFilter : Predicate<Any>{
    override fun test(signal: Any): Boolean {
        return signal is PersonalBusinessSettingViewModel.MemberLevelUnpaidSignal
    }
}
