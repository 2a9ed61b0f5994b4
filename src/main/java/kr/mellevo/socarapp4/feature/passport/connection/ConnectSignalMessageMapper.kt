/*
 * Takes the message text out of a ConnectSignal so later steps handle a plain String.
 */
package kr.mellevo.socarapp4.feature.passport.connection

object ConnectSignalMessageMapper : (PassportConnectViewModel.ConnectSignal) -> String {

  override operator fun invoke(it: PassportConnectViewModel.ConnectSignal): String {
    return it.message
  }
}
