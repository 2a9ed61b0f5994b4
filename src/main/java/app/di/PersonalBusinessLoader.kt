/*
 * Returns the view model's hasPersonalBusiness source with subscribeOnIo applied, for callers that
 * expect a Boolean SingleSource.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsActivity
import rx.single.subscribeOnIo

internal class PersonalBusinessLoader(private val activity: SettingsActivity) : Function1<Unit, io.reactivex.SingleSource<out Boolean>> {
    override fun invoke(p1: Unit) = activity.viewModel.hasPersonalBusiness.subscribeOnIo()
}
