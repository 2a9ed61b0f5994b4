/*
 * Rx predicate letting through only MainViewModel.MoveTabSignal instances.
 */
package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Predicate

object IsAlarmEventFilter : Predicate<Any> {
    override fun test(t: Any): Boolean = t is MainViewModel.MoveTabSignal
}
