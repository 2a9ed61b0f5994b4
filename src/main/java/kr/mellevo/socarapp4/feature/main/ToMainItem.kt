/*
 * Rx mapper that casts each value to MainViewModel.SideMenuSignal and returns it, failing with
 * ClassCastException otherwise.
 */
package kr.mellevo.socarapp4.feature.main

public object ToMainItem : io.reactivex.functions.Function<Any, Any> {
    public override fun apply(it: Any): Any {
        return it as MainViewModel.SideMenuSignal
    }
}
