/*
 * Opens PassportConnectActivity for a connect signal, passing the signal's user and subscription
 * id as start arguments. The disconnect path passes only the user.
 */
package kr.mellevo.socarapp4.feature.passport.info

import kr.mellevo.socarapp4.feature.passport.connection.PassportConnectActivity

class TadaConnectNavigator(private val activity: MyPassportInfoActivity) : (MyPassportInfoViewModel.TadaConnectSignal) -> Unit {
    override fun invoke(it: MyPassportInfoViewModel.TadaConnectSignal) {
        activity.activity.requestActivity(PassportConnectActivity::class.java,
            PassportConnectActivity.StartArgs(it.user, it.subscriptionId)
        )
    }
}
