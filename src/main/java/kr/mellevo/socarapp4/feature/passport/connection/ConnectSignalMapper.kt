/*
 * Casts a stream item to ConnectSignal; any other type throws ClassCastException, so
 * ConnectSignalFilter must run first.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import io.reactivex.functions.Function

object ConnectSignalMapper : Function<Any, PassportConnectViewModel.ConnectSignal> {

  override fun apply(it: Any): PassportConnectViewModel.ConnectSignal {
    return it as PassportConnectViewModel.ConnectSignal
  }
}
