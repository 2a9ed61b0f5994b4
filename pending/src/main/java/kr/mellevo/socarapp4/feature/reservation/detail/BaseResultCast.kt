package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

/**
 * Unchecked cast; any value that is not a BaseResult throws ClassCastException.
 */
object BaseResultCast : Function<Any, BaseViewModel.BaseResult> {
    override fun apply(t: Any): BaseViewModel.BaseResult {
        return t as BaseViewModel.BaseResult
    }
}
