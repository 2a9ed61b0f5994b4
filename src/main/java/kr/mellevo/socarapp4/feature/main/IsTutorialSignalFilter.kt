/*
 * Rx predicate letting through only MainViewModel.NoOpSignal instances.
 */
package kr.mellevo.socarapp4.feature.main

import io.reactivex.functions.Predicate

object IsTutorialSignalFilter : Predicate<Any> {
    override fun test(t: Any): Boolean = t is MainViewModel.NoOpSignal
}
