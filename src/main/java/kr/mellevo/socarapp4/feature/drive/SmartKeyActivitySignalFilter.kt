/*
 * Passes only smart key CommandTimeoutSignal items from an untyped signal stream.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object SmartKeyActivitySignalFilter : Predicate<Any> {

    override fun test(item: Any) = item is SmartKeyViewModel.CommandTimeoutSignal
}
