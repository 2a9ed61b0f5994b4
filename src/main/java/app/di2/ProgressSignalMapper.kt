package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts after the filter; any other type throws ClassCastException.
 */
object ProgressSignalMapper: o_2<Any,Any>{
    override fun apply(
        it: Any
    ): Any {
        return it as BaseViewModel.LoadingState
    }

}
