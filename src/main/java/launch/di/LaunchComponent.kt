/*
 * Injects LaunchViewModel, and plus builds the activity component from a LaunchViewModelModule.
 */
package launch.di

import kr.mellevo.socarapp4.feature.launch.LaunchViewModel

interface LaunchComponent {
    fun inject(viewModel: LaunchViewModel)
    operator fun plus(module: LaunchViewModelModule): LaunchActivityComponent
}
