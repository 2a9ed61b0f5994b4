/*
 * Injection entry point that fills LaunchActivity's dependencies.
 */
package launch.di

import kr.mellevo.socarapp4.feature.launch.LaunchActivity

interface LaunchActivityComponent {
    fun inject(launchActivity: LaunchActivity)
}
