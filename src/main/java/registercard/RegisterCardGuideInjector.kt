/*
 * Injects dependencies into a RegisterCardGuideActivity. It is obtained through
 * RegisterCardGuideComponent.plus.
 */
package registercard

import kr.mellevo.socarapp4.feature.register.card.guide.RegisterCardGuideActivity

interface RegisterCardGuideInjector {
    fun inject(activity: RegisterCardGuideActivity)
}
