/*
 * Rx mapper that returns the same object cast to BaseViewModel.LoadingState, and throws
 * ClassCastException for any other type.
 */
package kr.mellevo.socarapp4.feature.main

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

public object ToBaseViewModel : io.reactivex.functions.Function<Any, Any> {
    public override fun apply(it: Any): Any {
        return it as BaseViewModel.LoadingState
    }
}
