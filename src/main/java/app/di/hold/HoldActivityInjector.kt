/*
 * Injection contract for HoldActivity, returned by HoldComponent.plus.
 */
package app.di.hold

import kr.mellevo.socarapp4.feature.launch.hold.HoldActivity

interface HoldActivityInjector {
    fun inject(activity: HoldActivity)
}
