/*
 * Shows or hides the biz badge in the settings profile, following the Boolean it receives.
 */
package app.di

import app.ui.extensions.setVisible
import kr.mellevo.socarapp4.feature.settings.SettingsActivity

internal class BizBadgeVisibility(private val activity: SettingsActivity) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean): Unit = with(activity) {
        binding.settingsProfile.bizBadge.setVisible(it)
    }
}
