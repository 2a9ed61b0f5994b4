/*
 * Injects DriveStatusViewModel and SmartKeyViewModel. plus adds a DriveViewModelProvider and
 * yields a DriveStatusInjector.
 */
package kr.mellevo.socarapp4.feature.drive

interface DriveStatusComponent {
    operator fun plus(module: DriveViewModelProvider): DriveStatusInjector

    fun inject(viewModel: DriveStatusViewModel)
    fun inject(viewModel: SmartKeyViewModel)
}
