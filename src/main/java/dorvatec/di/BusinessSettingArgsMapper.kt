/*
 * Maps a profile id string to the corporate business setting screen's start arguments, so it can
 * be passed wherever a plain function is expected.
 */
package dorvatec.di

import kr.mellevo.socarapp4.feature.business.corp.setting.CorpBusinessSettingActivity

object BusinessSettingArgsMapper : (String) -> CorpBusinessSettingActivity.StartArgs {

    override fun invoke(p1: String): CorpBusinessSettingActivity.StartArgs = CorpBusinessSettingActivity.StartArgs(profileId = p1)
}
