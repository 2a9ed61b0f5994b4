/*
 * A predicate that passes only ProfileDeletedSignal instances, so SettingSignalCaster can cast
 * whatever passes without failing.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel
import io.reactivex.functions.Predicate

object SettingSignalFilter : Predicate<Any> {
    override fun test(signal: Any): Boolean {
        return signal is PersonalBusinessSettingViewModel.ProfileDeletedSignal
    }
}
