/*
 * Creates a new BaseViewModel.ParamNotFoundException on every invocation, as a zero-argument
 * function.
 */
package kr.mellevo.socarapp4.feature.reservation.detail

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object ParamNotFoundFactory : () -> Throwable {
    override fun invoke(): Throwable {
        return BaseViewModel.ParamNotFoundException()
    }
}
