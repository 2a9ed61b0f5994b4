package torrorel

import kr.mellevo.socarapp4.feature.returns.customerservice.TorroRelActivity

/**
 * Fills the activity's injected members.
 */
internal interface TorroRelSubcomponent {
    fun inject(activity: TorroRelActivity)
}
