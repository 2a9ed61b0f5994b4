/*
 * Makes a night mode the app-wide AppCompat default, shows its modeToString label on the toolbar,
 * then recreates the activity.
 */
package kr.mellevo.socarapp4.feature.developer.reference

import androidx.appcompat.app.AppCompatDelegate

class NightModeApplier(
    private val activity: MainReferenceActivity,
) : (Int) -> Unit {

    override fun invoke(modeToBe: Int) {
        AppCompatDelegate.setDefaultNightMode(modeToBe)
        activity.binding.toolbar.end1TextAction.setText(activity.modeToString(modeToBe))
        activity.recreate()
    }
}
