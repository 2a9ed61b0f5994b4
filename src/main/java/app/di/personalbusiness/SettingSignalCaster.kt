/*
 * Casts a signal to ProfileDeletedSignal for RxJava map steps. Other types throw
 * ClassCastException, so filter first.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingViewModel
import io.reactivex.functions.Function

object SettingSignalCaster : Function<Any, Any> {
    override fun apply(signal: Any): Any {
        return signal as PersonalBusinessSettingViewModel.ProfileDeletedSignal
    }
}
