/*
 * Ignores the incoming Unit and builds the corporate settings screen's start arguments from the id
 * of the profile captured at construction.
 */
package kr.mellevo.socarapp4.feature.business.corp

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

internal class ProfileSettingArgsMapper(
    private val profile: CorpBusinessViewModel.ItemHolder.Profile
) : (Unit) -> CorpBusinessSettingActivity.StartArgs {

    override fun invoke(kUnit: Unit): CorpBusinessSettingActivity.StartArgs {
        return CorpBusinessSettingActivity.StartArgs(profile.profile.id)
    }
}
