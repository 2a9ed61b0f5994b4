/*
 * Turns the first business profile the view model emits into EditEmailActivity start arguments,
 * completing empty when that profile is not defined. The work is subscribed on the IO scheduler.
 */
package app.di.personalbusiness

import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import rx.single.subscribeOnIo

class EditEmailModule(private val activity: PersonalBusinessSettingActivity) : (Unit) -> io.reactivex.MaybeSource<out EditEmailActivity.StartArgs> {
    override fun invoke(u: Unit): io.reactivex.MaybeSource<out EditEmailActivity.StartArgs> = activity.viewModel.businessProfile.first()
        .filter { it.isDefined }
        .map { OptionalValueUnwrapper(it) }
        .map(ResultMapper(0, EditEmailArgsMapper))
        .subscribeOnIo()
}
