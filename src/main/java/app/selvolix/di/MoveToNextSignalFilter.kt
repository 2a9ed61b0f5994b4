/*
 * Accepts only MoveToNextSignal values, so a following cast to that type cannot throw.
 */
package app.selvolix.di

import io.reactivex.functions.Predicate
import kr.mellevo.socarapp4.feature.business.corp.register.CorpRegisterContext

object MoveToNextSignalFilter : Predicate<Any> {
    override fun test(it: Any): Boolean = it is CorpRegisterContext.MoveToNextSignal
}
