/*
 * An RxJava filter that passes only LoadingState values, so that a following CastToDataStateMapper
 * cast cannot fail.
 */
package kr.mellevo.socarapp4.feature.register.license.camera

import kr.mellevo.socarapp4.common.view.model.BaseViewModel
import io.reactivex.functions.Predicate

object IsDataStatePredicate : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return t is BaseViewModel.LoadingState
    }
}
