/*
 * Injects this subcomponent's dependencies into the given WelroLioActivity.
 */
package welrolio

import kr.mellevo.socarapp4.feature.passport.guide.WelroLioActivity

/**
 * [WelroLioActivity]
 */
interface WelroLioSubcomponent {
    fun inject(welroLioActivity: WelroLioActivity)
}
