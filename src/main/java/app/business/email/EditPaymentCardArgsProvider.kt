package app.business.email

import io.reactivex.MaybeSource as y_2
import kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import rx.single.filterDefined as filterNotNone
import rx.single.subscribeOnIo

class EditPaymentCardArgsProvider(private val activity: CorpBusinessSettingActivity) : (Unit) -> y_2<out EditPaymentCardActivity.StartArgs> {
    /**
     * Takes only the current profile; an absent profile completes without emitting, so no launch
     * follows.
     */
    override fun invoke(p1: Unit): y_2<out EditPaymentCardActivity.StartArgs> =
        activity.viewModel.profile
            .first()
            .filterNotNone()
            .map {
                EditPaymentCardActivity.StartArgs(
                    personalBusiness = true,
                    profileId = it.id
                )
            }
            .subscribeOnIo()
}
