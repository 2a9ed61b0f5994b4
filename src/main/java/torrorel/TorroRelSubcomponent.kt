/*
 * Injects dependencies into a TorroRelActivity; obtained through the component's plus operator.
 */
package torrorel

import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

interface TorroRelSubcomponent {
    fun inject(activity: TorroRelActivity)
}
