/*
 * Injects SettingsViewModel and derives a SettingsSubcomponent from a SettingsViewModelProvider.
 */
package app.di

import kr.mellevo.socarapp4.feature.settings.SettingsViewModel

interface SettingsComponent {
    fun plus(provider: SettingsViewModelProvider): SettingsSubcomponent

    fun inject(viewModel: SettingsViewModel)
}
