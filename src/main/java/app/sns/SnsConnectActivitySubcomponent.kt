package app.sns

import kr.mellevo.socarapp4.feature.settings.sns.SnsConnectActivity

/**
 * Injects the dependencies of SnsConnectActivity.
 */
interface SnsConnectActivitySubcomponent {
    /**
     * Fills the activity's injected members; call this before using them.
     */
    fun inject(snsConnectActivity: SnsConnectActivity): Unit
}
