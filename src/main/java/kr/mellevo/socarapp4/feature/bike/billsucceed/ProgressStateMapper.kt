/*
 * Casts an item to LoadingState without checking it, so any other type throws ClassCastException;
 * ProgressStateFilter must run first.
 */
package kr.mellevo.socarapp4.feature.bike.billsucceed

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

internal object ProgressStateMapper : Function<Any, BaseViewModel.LoadingState> {

    override fun apply(t: Any): BaseViewModel.LoadingState = t as BaseViewModel.LoadingState
}
