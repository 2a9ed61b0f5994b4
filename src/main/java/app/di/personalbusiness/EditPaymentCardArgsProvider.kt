/*
 * Builds the start arguments for the edit-payment-card screen from the view model's business
 * profile. Its Unit input is ignored.
 */
package app.di.personalbusiness

import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.business.card.EditPaymentCardActivity
import kr.mellevo.socarapp4.feature.business.personal.setting.PersonalBusinessSettingActivity
import rx.single.subscribeOnIo

class EditPaymentCardArgsProvider(
    private val activity: PersonalBusinessSettingActivity
) : (Unit) -> MaybeSource<EditPaymentCardActivity.StartArgs> {
    override fun invoke(unit: Unit): MaybeSource<EditPaymentCardActivity.StartArgs> {
        // Only the first emitted profile value is used, and the result completes empty when no
        // profile is defined, so getOrThrow sees only defined values. The args carry true plus the
        // profile id, and subscription runs on the IO scheduler.
        return activity.viewModel.businessProfile
            .first().filter { option: Optional<BusinessProfile> -> option.isDefined }
            .map { it.getOrThrow() }
            .map { profile: BusinessProfile -> EditPaymentCardActivity.StartArgs(true, profile.id) }
            .subscribeOnIo()
    }
}
