/*
 * Accepts an event only when it is a ReturnLocationMemoViewModel.ConfirmLocationMemo and rejects
 * every other value.
 */
package kr.mellevo.socarapp4.feature.returns.location

import io.reactivex.functions.Predicate

object ConfirmLocationMemoFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is ReturnLocationMemoViewModel.ConfirmLocationMemo
}
