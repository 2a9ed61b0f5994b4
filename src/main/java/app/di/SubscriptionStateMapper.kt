/*
 * Converts an optional subscription state result into optional menu texts, so an absent result
 * stays absent.
 */
package app.di

import kr.mellevo.optional.Optional
import kr.mellevo.protocol.server.subscription.GetSubscriptionStateResult
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

class SubscriptionStateMapper(private val activity: SettingsActivity) :
    Function1<Optional<out GetSubscriptionStateResult>, Optional<Pair<String, String>>> {
    override fun invoke(
        option: Optional<out GetSubscriptionStateResult>,
    ): Optional<Pair<String, String>> {
        // The mapping runs inside with(activity), so toSettingMenuText is resolved with the
        // activity as receiver.
        return option.map { with(activity) { it.toSettingMenuText() } }
    }

}
