/*
 * Turns the settings screen's current business profile into start arguments for EditEmailActivity
 * as a MaybeSource. It takes only the first profile emission, ends empty when the Optional holds
 * nothing, and otherwise builds StartArgs from the profile's id and email.
 */
package app.business.email

import io.reactivex.MaybeSource
import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.businessProfile.BusinessProfile
import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity
import kr.mellevo.socarapp4.feature.business.email.EditEmailActivity
import rx.single.subscribeOnIo

// load parameter for EditEmailActivity
class EditEmailArgsLoader(private val activity: CorpBusinessSettingActivity) : (Unit) -> MaybeSource<out EditEmailActivity.StartArgs> {
    /**
     * The steps run in this order so the unwrap never sees an empty Optional; filter is what lets
     * the result end without a value.
     */
    override fun invoke(unit: Unit): MaybeSource<out EditEmailActivity.StartArgs> = activity.viewModel.profile
        .first()
        .filter(HasProfilePredicate)
        .map(OptionalUnwrapper)
        .map(ProfileToEditEmailArgs)
        .subscribeOnIo()

    private object HasProfilePredicate : (Optional<BusinessProfile>) -> Boolean {
        override fun invoke(option: Optional<BusinessProfile>): Boolean = option.isDefined
    }

    /**
     * Runs only after HasProfilePredicate passes, so every Optional reaching getOrThrow is already
     * defined.
     */
    private object OptionalUnwrapper : (Optional<BusinessProfile>) -> BusinessProfile {
        override fun invoke(option: Optional<BusinessProfile>): BusinessProfile = option.getOrThrow()
    }

    /**
     * Copies the id and the email into StartArgs in that argument order.
     */
    private object ProfileToEditEmailArgs : (BusinessProfile) -> EditEmailActivity.StartArgs {
        override fun invoke(profile: BusinessProfile): EditEmailActivity.StartArgs = EditEmailActivity.StartArgs(
            profile.id,
            profile.email
        )
    }
}
