/*
 * Casts a view-model signal to LoadingState for an RxJava map step.
 */
package kr.mellevo.socarapp4.feature.reservation.location.returnfee

import io.reactivex.functions.Function
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

internal object ProgressSignalCast : Function<BaseViewModel.Signal, BaseViewModel.LoadingState> {

    override fun apply(it: BaseViewModel.Signal): BaseViewModel.LoadingState {
        // Non-loading signals throw here, so ProgressSignalFilter must run first.
        return it as BaseViewModel.LoadingState
    }
}
