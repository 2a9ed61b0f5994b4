/*
 * Rx predicate that passes only MainViewModel.SideMenuSignal instances and rejects everything
 * else.
 */
package kr.mellevo.socarapp4.feature.main

public object ItemTypeFilter : io.reactivex.functions.Predicate<Any> {
    public override fun test(it: Any): Boolean {
        return it is MainViewModel.SideMenuSignal
    }
}
