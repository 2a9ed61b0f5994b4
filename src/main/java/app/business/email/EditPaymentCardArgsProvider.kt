/*
 * Builds start args for the payment card editor from the first emission of the view model's
 * profile, after filterDefined. The args set personalBusiness to true and carry the profile's id,
 * and the subscription runs on the IO scheduler.
 */
package app.business.email

import io.reactivex.MaybeSource
import kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import rx.single.filterDefined
import rx.single.subscribeOnIo

class EditPaymentCardArgsProvider(private val activity: CorpBusinessSettingActivity) : (Unit) -> MaybeSource<out EditPaymentCardActivity.StartArgs> {
    override fun invoke(p1: Unit): MaybeSource<out EditPaymentCardActivity.StartArgs> =
        activity.viewModel.profile
            .first()
            .filterDefined()
            .map {
                EditPaymentCardActivity.StartArgs(
                    personalBusiness = true,
                    profileId = it.id
                )
            }
            .subscribeOnIo()
}
