/*
 * Keeps only CommandFailedSignal items in an RxJava filter and drops all others.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate

object CommandFailedFilter : Predicate<Any> {
    override fun test(it: Any): Boolean {
        return it is SmartKeyViewModel.CommandFailedSignal
    }
}
