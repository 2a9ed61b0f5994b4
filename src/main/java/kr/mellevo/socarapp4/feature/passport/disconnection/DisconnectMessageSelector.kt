/*
 * Turns a disconnect signal into display text by returning its message unchanged.
 */
package kr.mellevo.socarapp4.feature.passport.disconnection

object DisconnectMessageSelector : (PassportDisconnectViewModel.DisconnectSignal) -> String {
    override fun invoke(signal: PassportDisconnectViewModel.DisconnectSignal): String = signal.message
}
