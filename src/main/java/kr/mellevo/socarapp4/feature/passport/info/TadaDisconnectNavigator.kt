/*
 * Opens PassportDisconnectActivity for a disconnect signal, passing only the signal's user as the
 * start argument, with no subscription id.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.disconnection.PassportDisconnectActivity

class TadaDisconnectNavigator(private val activity: MyPassportInfoActivity) : (MyPassportInfoViewModel.TadaDisconnectSignal) -> Unit {
    override fun invoke(it: MyPassportInfoViewModel.TadaDisconnectSignal) {
        activity.activity.requestActivity(PassportDisconnectActivity::class.java,
            PassportDisconnectActivity.StartArgs(it.user)
        )
    }
}
