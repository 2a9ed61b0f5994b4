/*
 * A Kotlin predicate over Signal that keeps every signal that is not a LoadingState, the opposite
 * of IsDataStatePredicate.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object IsNotDataStatePredicate : (BaseViewModel.Signal) -> Boolean {
    override fun invoke(t: BaseViewModel.Signal): Boolean {
        return t !is BaseViewModel.LoadingState
    }
}
