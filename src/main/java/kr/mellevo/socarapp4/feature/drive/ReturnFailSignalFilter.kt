/*
 * Lets through only ReadyToReturnFailSignal items from a mixed signal stream.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object ReturnFailSignalFilter : Predicate<Any> {
    override fun test(t: Any) = t is SmartKeyViewModel.ReadyToReturnFailSignal
}
