/*
 * Casts a stream item to CommandFailedSignal. Any other type throws, so a type filter should come
 * first.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Function

object ToCommandFailedSignal : Function<Any, SmartKeyViewModel.CommandFailedSignal> {

    override fun apply(it: Any): SmartKeyViewModel.CommandFailedSignal {
        return it as SmartKeyViewModel.CommandFailedSignal
    }
}
