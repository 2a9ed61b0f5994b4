package app.di

/**
 * Fills the screen's injected members (the leaf that the screen's component gives for its module).
 */
interface SettingsSubcomponent {
    fun inject(activity: kr.mellevo.socarapp4.feature.settings.SettingsActivity)
}
