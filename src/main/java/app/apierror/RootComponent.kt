/*
 * Declares a single method for injecting into a RootActivity.
 */
package app.apierror

import kr.mellevo.socarapp4.feature.launch.root.RootActivity

interface RootComponent {
    fun inject(activity: RootActivity)
}
