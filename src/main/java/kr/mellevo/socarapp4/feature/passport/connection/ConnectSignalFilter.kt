/*
 * Lets through only stream items that are ConnectSignal instances and rejects every other type.
 */
package kr.mellevo.socarapp4.feature.passport.connection

import io.reactivex.functions.Predicate

object ConnectSignalFilter : Predicate<Any> {

  override fun test(it: Any): Boolean {
    return it is PassportConnectViewModel.ConnectSignal
  }
}
