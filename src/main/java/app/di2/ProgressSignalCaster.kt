package app.di2

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function as o_2

/**
 * Casts to LoadingState; any item not filtered first throws.
 */
object ProgressSignalCaster: o_2<Any,Any>{
    override fun apply(
        it: Any
    ): Any {
        return it as BaseViewModel.LoadingState
    }

}
