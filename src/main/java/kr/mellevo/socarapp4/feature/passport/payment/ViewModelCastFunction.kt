/*
 * Rx mapping step that casts each item to BaseViewModel.EmptySignal; items of any other type throw
 * ClassCastException.
 */
package kr.mellevo.socarapp4.feature.passport.payment

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Function

object ViewModelCastFunction : Function<
    Any,
    BaseViewModel.EmptySignal
    > {

    override fun apply(t: Any): BaseViewModel.EmptySignal = t as BaseViewModel.EmptySignal
}
