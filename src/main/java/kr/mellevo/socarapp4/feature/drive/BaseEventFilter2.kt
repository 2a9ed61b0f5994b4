/*
 * Predicate passing only BaseViewModel.LoadingState items, exactly those ToBaseEvent's cast
 * accepts.
 */
package kr.mellevo.socarapp4.feature.drive

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.common.view.model.BaseViewModel

object BaseEventFilter2 : Predicate<Any> {

    override fun test(it: Any): Boolean {
        return it is BaseViewModel.LoadingState
    }
}
