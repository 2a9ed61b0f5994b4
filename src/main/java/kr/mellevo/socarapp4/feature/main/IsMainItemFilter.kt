/*
 * Rx predicate that passes only MainViewModel.PushCenterSignal instances and drops every other
 * value.
 */
package kr.mellevo.socarapp4.feature.main

public object IsMainItemFilter : io.reactivex.functions.Predicate<Any> {
    public override fun test(it: Any): Boolean {
        return it is MainViewModel.PushCenterSignal
    }
}
