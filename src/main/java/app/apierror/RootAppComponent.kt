/*
 * Declares injection into LaunchViewModel2 and creating a RootComponent from a RootModule.
 */
package app.apierror

import kr.mellevo.socarapp4.feature.launch.root.LaunchViewModel2

interface RootAppComponent {
    fun inject(viewModel: LaunchViewModel2)
    fun plus(module: RootModule): RootComponent
}
